package com.lorvavan.chat.ui.widgets.statelistanimator;

import android.animation.StateListAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that scales down while pressed. setStateListAnimatorCompat replaces (or, with null, removes)
 * the press animation.
 */
public class StateAnimatorButton extends Button {

    public StateAnimatorButton(Context context) {
        super(context);
        setStateListAnimator(PressedScaleAnimator.create(this));
    }

    public StateAnimatorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStateListAnimator(PressedScaleAnimator.create(this));
    }

    public void setStateListAnimatorCompat(StateListAnimator animator) {
        setStateListAnimator(animator);
    }
}
