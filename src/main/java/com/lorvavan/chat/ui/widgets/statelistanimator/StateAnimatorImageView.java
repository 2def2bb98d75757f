/*
 * Each constructor installs a press-scale animator built for this instance, because its animators
 * target this view. setStateListAnimatorCompat hands any later replacement straight to the
 * framework's setStateListAnimator.
 */
package com.lorvavan.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that scales down while pressed. setStateListAnimatorCompat replaces (or, with null, removes)
 * the press animation.
 */
public class StateAnimatorImageView extends ImageView {

    public StateAnimatorImageView(Context context) {
        super(context);
        setStateListAnimator(PressedScaleAnimator.create(this));
    }

    public StateAnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStateListAnimator(PressedScaleAnimator.create(this));
    }

    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
