/*
 * Chooses the binder for a PictureMessage: SenderPictureItem when its type is SentPicture, and
 * ReceiverPictureItem for every other type. The cast throws for other classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import chat.item.picture.ReceiverPictureItem;
import chat.item.picture.SenderPictureItem;
import chatmodel.PictureMessage;
import multitype.ItemTypeResolver;

public final class PictureMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        PictureMessage model = (PictureMessage) id;
        return model.type == MessageType.SentPicture ? SenderPictureItem.class : ReceiverPictureItem.class;
    }
}
