/*
 * Moves the gift container along x with an int animator and fades it in proportion to how far it
 * has moved from the hidden position.
 */
package com.lorvavan.chat.module.live.fragment;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LiveVideoChatFragment fragment;

    public ProgressAnimatorListener(LiveVideoChatFragment liveVideoChatFragment) {
        fragment = liveVideoChatFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        LiveVideoChatFragment f = fragment;
        f.binding.giftContainer.setX(value);
        // Alpha runs linearly from 0 at hiddenX to 1 at visibleX. For example, hiddenX 100,
        // visibleX 300 and value 200 give 0.5. The animated value must be an Integer, or the cast
        // above fails.
        float alpha = 1.0f * (value - f.hiddenX) / (float) (f.visibleX - f.hiddenX);
        f.binding.giftContainer.setAlpha(alpha);
    }
}
