/*
 * Once the animation ends, removes all of its listeners, this one included, and only then starts
 * the breathing light on the entry view held by binding.
 */
package app.mainentry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.ChatEntryBinding;

/**
 * @description: AnimatorListener 释放后开启呼吸灯
 */

public final class BreathingAnimListener extends AnimatorListenerAdapter {

    public final ChatEntryBinding binding;

    public BreathingAnimListener(ChatEntryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animation.removeAllListeners();
        // 呼吸灯效果
        binding.chatEntryView.startBreathingLight();
    }
}
