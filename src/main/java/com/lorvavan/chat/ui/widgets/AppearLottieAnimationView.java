package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lottie view that fades in and out when its visibility changes through changeVisibility.
 */
public class AppearLottieAnimationView extends LottieAnimationView {

    public AppearLottieAnimationView(Context context) {
        super(context);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeVisibility(int visibility) {
        AppearAnimator.changeVisibility(this, visibility);
    }
}
