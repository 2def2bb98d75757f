/*
 * Applies each animation frame to the alpha of all given views so they fade together.
 */
package com.lorvavan.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets the animated value as the alpha of every view.
 */
public final class ViewsUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View[] views;

    public ViewsUpdateListener(View[] views) {
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; any other value type throws ClassCastException.
        float alpha = (Float) animation.getAnimatedValue();
        for (View view : views) {
            view.setAlpha(alpha);
        }
    }
}
