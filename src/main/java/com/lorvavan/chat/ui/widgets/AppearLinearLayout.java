package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Linear layout of the appear family (see AppearAnimator); its users set its visibility directly.
 */
public class AppearLinearLayout extends LinearLayout {

    public AppearLinearLayout(Context context) {
        super(context);
    }

    public AppearLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
