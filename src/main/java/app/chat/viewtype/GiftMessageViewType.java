/*
 * Chooses the binder for an AvatarModel gift item: SenderGiftBinder only when its type is
 * SentGift, otherwise ReceiverGiftBinder. The cast throws for other classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import chat.gift.adapter.ReceiverGiftBinder;
import chat.gift.adapter.SenderGiftBinder;
import model.AvatarModel;
import multitype.ItemTypeResolver;

public final class GiftMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        AvatarModel messageModel = (AvatarModel) id;
        return messageModel.type == MessageType.SentGift ? SenderGiftBinder.class : ReceiverGiftBinder.class;
    }
}
