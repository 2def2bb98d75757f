package com.lorvavan.chat.module.billing.ui.support;

import android.animation.ValueAnimator;

/** Moves the screenshot thumbnail to each x of the slide animation. */
public final class ScreenShotUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScreenShotAnimation animation;

    public ScreenShotUpdateListener(ScreenShotAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        animation.screenShot.setX((int) valueAnimator.getAnimatedValue());
    }
}
