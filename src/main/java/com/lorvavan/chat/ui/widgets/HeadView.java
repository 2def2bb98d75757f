/*
 * Plain frame layout that only forwards the two standard view constructors, so it can be created
 * in code or inflated from layout XML.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Head area above the pager of HeadViewPagerBinding.
 */
public class HeadView extends FrameLayout {

    public HeadView(Context context) {
        super(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
