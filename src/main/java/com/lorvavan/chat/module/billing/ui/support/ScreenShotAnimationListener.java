package com.lorvavan.chat.module.billing.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a slide of the screenshot thumbnail: after sliding out it is hidden and put back at its
 * resting x, so the next show slides in to the same place.
 */
public final class ScreenShotAnimationListener extends AnimatorListenerAdapter {
    public final ScreenShotAnimation animation;

    public ScreenShotAnimationListener(ScreenShotAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!animation.show) {
            animation.screenShot.setVisibility(View.GONE);
            animation.screenShot.setX(animation.owner.initXPoint);
        }
    }
}
