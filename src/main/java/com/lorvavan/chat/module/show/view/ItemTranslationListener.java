/*
 * Moves the two cards in opposite directions while the slide animator runs from 0 to the measured
 * distance. The left card goes up by the animated value and the right card goes down by the same
 * amount.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.ValueAnimator;

public final class ItemTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InitialLayoutListener layoutListener;

    public ItemTranslationListener(InitialLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        layoutListener.view.binding.leftItem.getRoot().setTranslationY(-value);
        layoutListener.view.binding.rightItem.getRoot().setTranslationY(value);
    }
}
