package com.lorvavan.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slides the filter panel's content down into place (in) or back up out of sight (out), once the
 * content has been laid out. The panel is shown before sliding in and hidden after sliding out.
 */
public final class FilterAnimRunnable implements Runnable {

    public final MatchFilterView view;
    public final boolean in;

    public FilterAnimRunnable(MatchFilterView view, boolean in) {
        this.view = view;
        this.in = in;
    }

    @Override
    public final void run() {
        final View content = view.mBinding.contentLayout;
        float hidden = -content.getHeight();
        if (in) {
            view.setVisibility(View.VISIBLE);
            content.setTranslationY(hidden);
        }
        content.animate().translationY(in ? 0f : hidden).setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!in) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                }).start();
    }
}
