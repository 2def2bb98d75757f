/*
 * When the attached animation ends, hides the chat bar's overlay view and then starts the ripple
 * animation, both on the VideoChatBinding given to the constructor.
 */
package com.lorvavan.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.VideoChatBinding;

public final class RippleAnimatorListener extends AnimatorListenerAdapter {

    public final VideoChatBinding binding;

    public RippleAnimatorListener(VideoChatBinding video_chat_input) {
        binding = video_chat_input;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        binding.chatBar.overlayView.setVisibility(View.GONE);
        binding.rippleView.startRippleAnimation();
    }
}
