/*
 * Chooses the binder for an AskForAnchorMessage: SenderDemandBinder when its type is
 * SendDemandGift, and ReceiverDemandBinder for every other type. The cast throws for other
 * classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import chat.gift.adapter.ReceiverDemandBinder;
import chat.gift.adapter.SenderDemandBinder;
import model.AskForAnchorMessage;
import multitype.ItemTypeResolver;

public final class DemandGiftMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        AskForAnchorMessage model = (AskForAnchorMessage) id;
        return model.type == MessageType.SendDemandGift ? SenderDemandBinder.class : ReceiverDemandBinder.class;
    }
}
