package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;

/**
 * Once the gifts panel has closed, the call screen opens its recharge view (logged under source),
 * handing it the callback it was given.
 */
public final class GiftRechargeCallback implements Callback<Boolean> {
    public final VideoChatFragment fragment;
    public final String source;
    public final Callback callback;

    public GiftRechargeCallback(VideoChatFragment fragment, String source, Callback callback) {
        this.fragment = fragment;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onResult(Boolean hidden) {
        fragment.showRechargeView(callback, source);
    }
}
