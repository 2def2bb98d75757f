/*
 * When run, stops the ripple animation of a live video chat fragment, then hides both the ripple
 * view and the shadow view.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.AnimationUtils2;

public final class RippleStopRunnable implements Runnable {
    public final LiveVideoChatFragment fragment;

    public RippleStopRunnable(LiveVideoChatFragment liveVideoChatFragment) {
        fragment = liveVideoChatFragment;
    }

    @Override
    public final void run() {
        LiveVideoChatFragment f = fragment;
        f.binding.rippleView.stopRippleAnimation();
        AnimationUtils2.setVisible(f.binding.rippleView, false);
        AnimationUtils2.setVisible(f.binding.shadowView, false);
    }
}
