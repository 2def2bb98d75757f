/*
 * Animator listener that sets the given ImageView to GONE once an animation ends; on Android, a
 * cancelled animation also reports its end.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final ImageView view;

    public HideOnEndListener(ImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.setVisibility(View.GONE);
    }
}
