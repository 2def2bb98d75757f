package com.lorvavan.chat.module.nearby.widget;

import android.view.animation.Interpolator;

/**
 * 平滑步频插值器（二阶阶跃平滑）：
 *   用于实现平滑的缓动效果，是稍微平滑一些的 linear。
 *
 * 公式:
 *  f(x) = 3x^2 - 2x^3
 */
public final class SmoothStepInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        // Horner form of 3x²−2x³. It maps 0→0, 0.5→0.5 and 1→1, with zero slope at both ends.
        return input * input * (3 - 2 * input);
    }
}
