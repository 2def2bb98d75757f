/*
 * Advances the emoji queue when one emoji's animation ends. It removes the head of the presenter's
 * queue, and if showNextEmoji(true) returns false, hides the emoji container.
 */
package com.lorvavan.chat.module.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class QueueAnimatorEndListener extends AnimatorListenerAdapter {
    public final LiveVideoChatFragment fragment;

    public QueueAnimatorEndListener(LiveVideoChatFragment liveVideoChatFragment) {
        fragment = liveVideoChatFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The finished emoji is removed first, so showNextEmoji sees the next entry at the head.
        fragment.presenter.emojiQueue.poll();
        if (!fragment.presenter.showNextEmoji(true)) {
            fragment.binding.emojiContainer.setVisibility(View.GONE);
        }
    }
}
