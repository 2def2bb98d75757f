/*
 * Cubic curve that is fast at both ends and flat at the midpoint: 0→0, 0.25→0.4375, 0.5→0.5, 1→1.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float input) {
        float t = input * 2.0f - 1.0f;
        return 0.5f * (t * t * t + 1.0f);
    }
}
