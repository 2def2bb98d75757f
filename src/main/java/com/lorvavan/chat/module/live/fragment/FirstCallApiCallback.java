/*
 * Handles the anchor price request for a video chat fragment. Success copies the VIP and video
 * chat prices into the fragment and into the presenter's gift and emoji limits. Failure sets a
 * price of 30 only when none is known. Either way the price timeout runnable is cancelled, and if
 * the fragment is still waiting on the price, onCallReady(false) runs.
 */
package com.lorvavan.chat.module.live.fragment;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.Objects;

public final class FirstCallApiCallback implements ApiCallback {
    public final VideoChatFragment fragment;

    public FirstCallApiCallback(VideoChatFragment videoChatFragment) {
        fragment = videoChatFragment;
    }

    @Override
    public final void onFail(String s) {
        VideoChatFragment f = fragment;
        // -1 marks a price that is not yet known. For example, a failure with price -1 leaves
        // price 30, while a known price of 50 stays 50.
        if (f.price == -1) {
            f.price = 30;
        }
        ViewDataBinding binding = f.binding;
        if (binding != null) {
            // Removing the timeout runnable means the timeout path will not also fire after this
            // reply.
            binding.d.removeCallbacks(f.priceTimeoutRunnable);
        }
        if (f.priceUnknown) {
            f.onCallReady(false);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.AnchorAccount anchorAccount = (VCProto.AnchorAccount) o;
        Objects.toString(anchorAccount);

        VideoChatFragment f = fragment;
        f.maxPrice = anchorAccount.vipChatPrice;
        f.price = anchorAccount.videoChatPrice;

        f.presenter.giftLimit = f.maxPrice;
        // A price of -1 from the server leaves the emoji limit as it was.
        if (f.price != -1) {
            f.presenter.emojiLimit = f.price;
        }

        ViewDataBinding binding = f.binding;
        if (binding != null) {
            binding.d.removeCallbacks(f.priceTimeoutRunnable);
        }
        if (f.priceUnknown) {
            f.onCallReady(false);
        }
    }
}
