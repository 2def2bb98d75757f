/*
 * Chooses the binder for a VideoCallMessage: SenderVideoCallItem when its type is SentVideoCall,
 * and ReceiverVideoCallItem for every other type. The cast throws for other classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import chatmodel.VideoCallMessage;
import multitype.ItemTypeResolver;
import videocallitem.ReceiverVideoCallItem;
import videocallitem.SenderVideoCallItem;

public final class VideoCallMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        VideoCallMessage model = (VideoCallMessage) id;
        return model.type == MessageType.SentVideoCall ? SenderVideoCallItem.class : ReceiverVideoCallItem.class;
    }
}
