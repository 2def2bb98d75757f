/*
 * Runs onEnd in onAnimationEnd only. A cancelled animator also reaches onAnimationEnd, so onEnd
 * runs after cancellation too.
 */
package com.lorvavan.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.syromex.DispatchCallback;

/**
 * Runs the follow-up step once the animation has ended.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final DispatchCallback onEnd;

    public AnimationEndListener(DispatchCallback onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.run();
    }
}
