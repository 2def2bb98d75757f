package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Rounded image view that fades in and out when its visibility changes through changeVisibility.
 */
public class AnimationRoundImageView extends RoundedImageView {

    public AnimationRoundImageView(Context context) {
        super(context);
    }

    public AnimationRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeVisibility(int visibility) {
        AppearAnimator.changeVisibility(this, visibility);
    }
}
