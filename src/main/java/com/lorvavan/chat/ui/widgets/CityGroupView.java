package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holder of the city rows on the city picker, stacked vertically.
 */
public class CityGroupView extends LinearLayout {
    public CityGroupView(Context context) {
        this(context, null);
    }

    public CityGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
