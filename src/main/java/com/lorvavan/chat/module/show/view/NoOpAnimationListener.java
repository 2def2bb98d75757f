/*
 * Empty animation listener that fade-in animations are given, so that no stage of the animation
 * triggers any work.
 */
package com.lorvavan.chat.module.show.view;

import android.view.animation.Animation;

public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
