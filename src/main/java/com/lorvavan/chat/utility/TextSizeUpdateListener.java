package com.lorvavan.chat.utility;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Applies an animated float as the text size of textView, in sp.
 */
public final class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextSizeUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animator.getAnimatedValue());
    }
}
