/*
 * Runs on every frame of a ValueAnimator for the video chat screen. It makes the bottom sheet's
 * container visible if it is not already, and scales that container evenly in x and y by the
 * animated value. It also shifts the time text's scroll position by -10 pixels, so the total shift
 * grows with the number of frames.
 */
package com.lorvavan.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.VideoChatBinding;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final VideoChatBinding binding;

    public ScaleAnimatorUpdateListener(VideoChatBinding video_chat_input) {
        binding = video_chat_input;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (binding.bottomSheet.containerLayout.getVisibility() != View.VISIBLE) {
            binding.bottomSheet.containerLayout.setVisibility(View.VISIBLE);
        }

        // The animated value must be a Float, for example from ValueAnimator.ofFloat; a value of
        // 0.5 draws the container at half width and half height.
        float newAnimValue = ((Float) (animation.getAnimatedValue())).floatValue();
        binding.bottomSheet.containerLayout.setScaleX(newAnimValue);
        binding.bottomSheet.containerLayout.setScaleY(newAnimValue);
        binding.bottomSheet.timeText.scrollBy(0, -10);
    }
}
