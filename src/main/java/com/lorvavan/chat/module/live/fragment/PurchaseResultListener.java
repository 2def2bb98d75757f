/*
 * When a purchase step reports back, opens the fragment's recharge view with the stored callback
 * and source. The Boolean result is not read, so success and failure lead to the same call.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;

public final class PurchaseResultListener implements Callback<Boolean> {
    public final String source;
    public final Callback callback;
    public final VideoChatFragment fragment;

    public PurchaseResultListener(VideoChatFragment videoChatFragment, String s,
            RechargeCoinsListener rechargeCoinsListener) {
        fragment = videoChatFragment;
        source = s;
        this.callback = rechargeCoinsListener;
    }

    @Override
    public final void onResult(Boolean isSuccess) {
        int i = VideoChatFragment.ZERO_INT;
        Callback b = callback;
        String source = this.source;
        fragment.showRechargeView(b, source);
    }
}
