package com.lorvavan.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Fade used by the widgets' changeVisibility: GONE and INVISIBLE fade out and then hide the view
 * (alpha is restored afterwards), VISIBLE shows the view and fades it in, after an optional delay. Nothing happens if the
 * view already has that visibility, except that VISIBLE on a visible view fades its alpha back in.
 */
final class AppearAnimator {
    private static final long DURATION = 300L;

    private AppearAnimator() {
    }

    static void changeVisibility(final View view, final int visibility) {
        changeVisibility(view, visibility, 0L, DURATION);
    }

    static void changeVisibility(final View view, final int visibility, long delay, long duration) {
        if (view.getVisibility() == visibility) {
            if (visibility == View.VISIBLE) {
                view.animate().setListener(null).cancel();
                view.animate().alpha(1f).setStartDelay(delay).setDuration(duration).start();
            }
            return;
        }
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setStartDelay(delay).setDuration(duration).setListener(null).start();
        } else {
            view.animate().alpha(0f).setStartDelay(delay).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeAllListeners();
                    view.setVisibility(visibility);
                    view.setAlpha(1f);
                }
            }).start();
        }
    }
}
