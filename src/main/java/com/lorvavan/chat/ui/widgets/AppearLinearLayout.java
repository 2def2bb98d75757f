package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Linear layout of the appear family (see AppearAnimator): changeVisibility fades it in or out,
 * optionally after a delay and over a given duration.
 */
public class AppearLinearLayout extends LinearLayout {

    public AppearLinearLayout(Context context) {
        super(context);
    }

    public AppearLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeVisibility(int visibility) {
        AppearAnimator.changeVisibility(this, visibility);
    }

    public void changeVisibility(int visibility, long delay, long duration) {
        AppearAnimator.changeVisibility(this, visibility, delay, duration);
    }
}
