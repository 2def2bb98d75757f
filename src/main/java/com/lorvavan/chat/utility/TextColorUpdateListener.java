package com.lorvavan.chat.utility;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Applies an animated colour (an evaluated ARGB int) as the text colour of textView.
 */
public final class TextColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextColorUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        textView.setTextColor((Integer) animator.getAnimatedValue());
    }
}
