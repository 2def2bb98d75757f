package com.lorvavan.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Footer row of a OneRecyclerView: a spinner shown while more items load.
 */
public class OneLoadingLayout extends FrameLayout {

    /** Handed to OneRecyclerView.initWithFooter with the footer; nothing is called on it. */
    public interface Callback {
    }

    public OneLoadingLayout(Context context) {
        this(context, null);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
