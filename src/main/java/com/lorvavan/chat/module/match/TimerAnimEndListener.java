/*
 * After the timer animation ends, hides the info layout and cancels any pending 10009 message on
 * the fragment's handler. It then schedules message 10010, carrying the match count as text, one
 * second later.
 */
package com.lorvavan.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TimerAnimEndListener extends AnimatorListenerAdapter {

    public final DiscoverFragment fragment;

    public TimerAnimEndListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.binding.infoLayout.setVisibility(View.GONE);
        fragment.handler.removeMessages(10009);
        fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(10010,
                String.valueOf(fragment.matchCount)), 1000L);
    }
}
