/*
 * Computes the elastic ease-out curve given in the class comment: it rises from 0 and settles on 1
 * with a decaying wobble whose length is set by period.
 */
package com.lorvavan.chat.module.nearby.widget;

import android.view.animation.Interpolator;

/**
 * 添加了弹性效果的插值器（周期函数）。
 *
 * 公式:
 *  pow(2, -10 * x) * sin((x - p / 4) * (2 * PI) / p) + 1
 */
public final class ElasticOutInterpolator implements Interpolator {
    public final float period;

    public ElasticOutInterpolator(float period) {
        this.period = period;
    }

    @Override
    public final float getInterpolation(float input) {
        // At input 0, pow is 1 and sin(-PI/2) is -1, giving 0. At input 1, the 2^-10 factor keeps
        // the result within about 0.001 of 1, for example about 1.0007 with period 0.38.
        return (float) (Math.pow(2, -10 * input) * Math.sin(2 * Math.PI * (input - period / 4) / period) + 1);
    }
}
