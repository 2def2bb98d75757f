/*
 * Turns the end of an animation into a Callback call: when the animation finishes, the callback,
 * if it is not null, receives null as its result.
 */
package com.lorvavan.chat.module.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorvavan.chat.utility.Callback;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final Callback callback;

    public AnimatorEndListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
