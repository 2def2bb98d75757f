package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button container with a light band sweeping over it, to draw the eye to the button while it is
 * on screen (ShimmerFrameLayout stops it when detached).
 */
public class ShimmerButtonLayout extends ShimmerFrameLayout {

    public ShimmerButtonLayout(Context context) {
        super(context);
    }

    public ShimmerButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmerAnimation();
    }
}
