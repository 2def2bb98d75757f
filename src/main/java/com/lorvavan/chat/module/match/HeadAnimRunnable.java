package com.lorvavan.chat.module.match;

import android.view.View;

import app.databinding.MatchAnimBaseBinding;

/**
 * The match header's entry or exit: entering, the result is hidden and both avatars slide in
 * toward the centre (the result shows when they arrive); leaving, the avatars and the result fade
 * out.
 */
final class HeadAnimRunnable implements Runnable {
    private static final long FADE_DURATION = 300;

    private final MatchPageHeadView view;
    private final boolean in;

    HeadAnimRunnable(MatchPageHeadView view, boolean in) {
        this.view = view;
        this.in = in;
    }

    @Override
    public void run() {
        MatchAnimBaseBinding binding = view.mDataBinding;
        if (in) {
            binding.resultView.setVisibility(View.INVISIBLE);
            view.animAvatar(binding.flMyAvatar, true);
            view.animAvatar(binding.flAnchorAvatar, false);
        } else {
            fadeOut(binding.flMyAvatar);
            fadeOut(binding.flAnchorAvatar);
            fadeOut(binding.resultView);
        }
    }

    private static void fadeOut(final View target) {
        target.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                target.setVisibility(View.INVISIBLE);
                target.setAlpha(1f);
            }
        }).start();
    }
}
