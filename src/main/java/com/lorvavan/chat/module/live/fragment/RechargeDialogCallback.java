/*
 * When run, asks the fragment to show the insufficient-balance flow with the source
 * "video_insufficient_recharge".
 */
package com.lorvavan.chat.module.live.fragment;

public final class RechargeDialogCallback implements Runnable {
    public final VideoChatFragment fragment;

    public RechargeDialogCallback(VideoChatFragment videoChatFragment) {
        fragment = videoChatFragment;
    }

    @Override
    public final void run() {
        fragment.showInsufficientBilling("video_insufficient_recharge");
    }
}
