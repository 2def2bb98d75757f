package com.lorvavan.chat.utility;

import android.animation.ValueAnimator;

import app.databinding.VideoChatBinding;

/**
 * Fades the connecting page's emoji text in and out with the animation's value.
 */
public final class RippleUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final VideoChatBinding binding;

    public RippleUpdater(VideoChatBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        binding.chatBar.tvAction.setAlpha((Float) animation.getAnimatedValue());
    }
}
