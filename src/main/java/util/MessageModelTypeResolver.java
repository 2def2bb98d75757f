package util;

import app.chat.protocol.MessageType;
import chatmodel.MessageModel;
import commonitem.ReceiverCommonItem;
import commonitem.SenderCommonItem;
import multitype.ItemTypeResolver;

/**
 * Picks the sent or received binder for a private short video.
 */
public final class MessageModelTypeResolver implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        MessageModel model = (MessageModel) id;
        return model.type == MessageType.SentShortVideo ? SenderCommonItem.class : ReceiverCommonItem.class;
    }
}
