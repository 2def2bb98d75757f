package com.lorvavan.chat.utility;

import android.animation.ValueAnimator;

import app.databinding.VideoChatBinding;

/**
 * Moves the call screen's bottom sheet to the animation's current Y.
 */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final VideoChatBinding binding;

    public SlideUpdateListener(VideoChatBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        binding.bottomSheet.containerLayout.setY((Float) animation.getAnimatedValue());
    }
}
