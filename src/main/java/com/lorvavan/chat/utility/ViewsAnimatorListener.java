/*
 * Keeps a group of views' visibility in step with a fade: with visible true they are all shown as
 * the animation starts, and with false they are hidden only once it ends, so the fade out can
 * play.
 */
package com.lorvavan.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Like AnimationUtils2.createToggleAnimator for several views: shown before a fade in, made
 * invisible after a fade out.
 */
public final class ViewsAnimatorListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View[] views;

    public ViewsAnimatorListener(boolean visible, View[] views) {
        this.visible = visible;
        this.views = views;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible) {
            for (View view : views) {
                // INVISIBLE rather than GONE keeps each view's layout space, so neighbours do not
                // shift.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
