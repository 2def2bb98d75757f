package com.lorvavan.chat.ui.widgets.statelistanimator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

/**
 * The state list animator the StateAnimator views start with: the view shrinks a little while
 * pressed and springs back when released.
 */
final class PressedScaleAnimator {
    private static final long DURATION = 100L;

    private PressedScaleAnimator() {
    }

    static StateListAnimator create(View view) {
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[]{android.R.attr.state_pressed}, scale(view, 0.9f));
        animator.addState(new int[0], scale(view, 1.0f));
        return animator;
    }

    private static AnimatorSet scale(View view, float to) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, to), ObjectAnimator.ofFloat(view, View.SCALE_Y, to));
        set.setDuration(DURATION);
        return set;
    }
}
