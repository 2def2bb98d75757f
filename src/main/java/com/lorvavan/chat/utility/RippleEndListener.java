package com.lorvavan.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.VideoChatBinding;

import java.util.List;

/**
 * Shows the emojis of the list one per animation round on the connecting page, starting over after
 * the last; count[0] is the index shown.
 */
public final class RippleEndListener extends AnimatorListenerAdapter {

    public final VideoChatBinding binding;
    public final List<String> emojis;
    public final int[] count;

    public RippleEndListener(VideoChatBinding binding, List<String> emojis, int[] count) {
        this.binding = binding;
        this.emojis = emojis;
        this.count = count;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        binding.chatBar.tvAction.setText(emojis.get(count[0] % emojis.size()));
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        count[0] = (count[0] + 1) % emojis.size();
        binding.chatBar.tvAction.setText(emojis.get(count[0]));
    }
}
