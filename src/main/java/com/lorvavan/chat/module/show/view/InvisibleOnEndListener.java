package com.lorvavan.chat.module.show.view;

import android.view.View;
import android.view.animation.Animation;

public final class InvisibleOnEndListener implements Animation.AnimationListener {

    public final View target;

    public InvisibleOnEndListener(View target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the faded view's layout space, so neighbouring views do
        // not shift.
        target.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
