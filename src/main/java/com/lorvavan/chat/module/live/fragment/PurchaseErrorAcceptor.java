/*
 * Handles a failed purchase from the video chat item click handler by showing the unlock-failed
 * toast in the fragment's activity. The error itself does not change the message.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.ui.widgets.LBEToast;
import com.mumu.videochat.R;

public final class PurchaseErrorAcceptor implements aj.f_2 {
    public final VideoChatFragment.ItemClickHandler handler;

    public PurchaseErrorAcceptor(VideoChatFragment.ItemClickHandler itemClickHandler) {
        handler = itemClickHandler;
    }

    @Override
    public final void accept(Object t) throws Exception {
        Throwable error = (Throwable) t;
        LBEToast.createToast(handler.fragment.getActivity(), R.string.unlock_failed, 0).show();
    }
}
