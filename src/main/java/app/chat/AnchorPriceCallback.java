/*
 * Copies the VIP, message and video chat prices of a fetched anchor account into the owning chat
 * fragment's unit price; a failed fetch does nothing, so the earlier prices stay.
 */
package app.chat;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;

public final class AnchorPriceCallback implements ApiCallback {

    public final ChatMessageFragment owner;

    public AnchorPriceCallback(ChatMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFail(String str) {

    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast directly, so a success value of any other type throws here.
        VCProto.AnchorAccount anchorAccount = (VCProto.AnchorAccount) obj;
        owner.unitPrice.vipChatPrice = anchorAccount.vipChatPrice;
        owner.unitPrice.msgChatPrice = anchorAccount.msgChatPrice;
        owner.unitPrice.videoChatPrice = anchorAccount.videoChatPrice;
    }
}
