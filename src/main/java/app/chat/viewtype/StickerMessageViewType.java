/*
 * Chooses the binder for a DataModel sticker item: SenderStickerItem only for SentSticker,
 * otherwise ReceiverStickerItem. The cast throws for other classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import model.DataModel;
import multitype.ItemTypeResolver;
import stickeritem.ReceiverStickerItem;
import stickeritem.SenderStickerItem;

public final class StickerMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        DataModel model = (DataModel) id;
        return model.type == MessageType.SentSticker ? SenderStickerItem.class : ReceiverStickerItem.class;
    }
}
