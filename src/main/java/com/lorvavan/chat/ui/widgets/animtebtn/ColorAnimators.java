package com.lorvavan.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

/**
 * Color animators for the pressed mask of the scaling buttons.
 */
final class ColorAnimators {
    private ColorAnimators() {
    }

    /** An animator running between two ARGB colors. */
    static ValueAnimator ofArgb(int from, int to) {
        return ValueAnimator.ofArgb(from, to);
    }
}
