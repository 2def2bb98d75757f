package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout that fades in and out when its visibility changes through changeVisibility.
 */
public class AppearFrameLayout extends FrameLayout {

    public AppearFrameLayout(Context context) {
        super(context);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeVisibility(int visibility) {
        AppearAnimator.changeVisibility(this, visibility);
    }
}
