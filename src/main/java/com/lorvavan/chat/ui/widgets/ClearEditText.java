/*
 * Empty-on-tap text box: the box listens to its own text changes and shows the clear icon in the
 * end slot only while it holds text. A release on that end area empties the text, and that change
 * in turn removes the icon.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Search box with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends EditText implements TextWatcher {
    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // Bounds must be set here because setCompoundDrawablesRelative draws a drawable at its
        // current bounds, and onTouchEvent reads the same width for the tap area.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(this);
        setDrawable();
    }

    /** Shows the clear icon while the box holds text. */
    public void setDrawable() {
        Drawable[] d = getCompoundDrawablesRelative();
        // The relative array is start, top, end, bottom; only the end slot changes, so any other
        // drawables set on the box are kept.
        setCompoundDrawablesRelative(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // For example, an icon 48 px wide with 16 px end padding gives a span of 64; in a 500
            // px wide box a release at x > 436 clears (left to right), or at x < 64 (right to
            // left).
            int iconSpan = clearIcon.getBounds().width() + getPaddingEnd();
            float x = event.getX();
            if (rtl ? x < iconSpan : x > getWidth() - iconSpan) {
                // Emptying the text fires afterTextChanged, which drops the icon; returning true
                // keeps the base EditText from also handling this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        setDrawable();
    }
}
