package com.lorvavan.chat.module.live.fragment;

/** When the shown prop animation has played, the call screen moves on to the next queued prop. */
public final class PropLoadedCallback {
    public final VideoChatFragment fragment;

    public PropLoadedCallback(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    public void onFinished() {
        LiveVideoChatFragment.advanceProp(fragment);
    }
}
