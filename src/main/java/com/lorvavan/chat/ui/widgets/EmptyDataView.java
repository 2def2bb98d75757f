/*
 * A vertical stack of an image above a text prompt, both centered. The image and prompt are set
 * from outside through resource id and text, and each setter only updates its own child.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picture with a prompt under it, shown in place of a list that has no data.
 */
public class EmptyDataView extends LinearLayout {
    private final ImageView imageView;
    private final TextView promptView;

    public EmptyDataView(Context context) {
        this(context, null);
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Centering applies to both children together, inside whatever size the parent gives the
        // layout.
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        promptView = new TextView(context);
        promptView.setGravity(Gravity.CENTER);
        addView(promptView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyImageRes(int resId) {
        imageView.setImageResource(resId);
    }

    public void setPromptText(CharSequence text) {
        promptView.setText(text);
    }
}
