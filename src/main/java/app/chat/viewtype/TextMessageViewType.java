/*
 * Chooses the binder for a MediaMessageModel: SendTextItemHolder when its type is SentText, and
 * ReceiveTextItemHolder for every other type. The cast throws for other classes.
 */
package app.chat.viewtype;

import app.chat.holder.ReceiveTextItemHolder;
import app.chat.holder.SendTextItemHolder;
import app.chat.protocol.MessageType;
import chatmodel.MediaMessageModel;
import multitype.ItemTypeResolver;

public final class TextMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        MediaMessageModel model = (MediaMessageModel) id;
        return model.type == MessageType.SentText ? SendTextItemHolder.class : ReceiveTextItemHolder.class;
    }
}
