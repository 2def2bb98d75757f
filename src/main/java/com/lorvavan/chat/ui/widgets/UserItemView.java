package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the profile editor: a title on the left, the current value on the right and an
 * arrow after it. The title comes from android:text and the arrow from android:src in the layout.
 */
public class UserItemView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView arrowView;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        arrowView = new ImageView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            int titleRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            if (titleRes != 0) {
                titleView.setText(titleRes);
            } else {
                titleView.setText(attrs.getAttributeValue(ANDROID_NS, "text"));
            }
            int arrowRes = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (arrowRes != 0) {
                arrowView.setImageResource(arrowRes);
            }
        }
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /** Hides the arrow, for a value that can no longer be changed. */
    public void setRightInvisible() {
        arrowView.setVisibility(View.INVISIBLE);
    }
}
