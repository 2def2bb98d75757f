package com.lorvavan.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar of the secondary pages: a back arrow on the start side (finishes the activity unless a
 * listener is set), the title in the middle and an optional confirm icon on the end side.
 */
public class Toolbar extends FrameLayout {
    protected final ImageView backView;
    protected final TextView titleView;
    protected final ImageView confirmView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (getResources().getDisplayMetrics().density * 48);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_media_previous);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        confirmView = new ImageView(context);
        confirmView.setScaleType(ImageView.ScaleType.CENTER);
        confirmView.setVisibility(GONE);
        addView(confirmView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTbTitle(int resId) {
        titleView.setText(resId);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }

    /** Enabled confirm is fully opaque and clickable; disabled is dimmed and ignores taps. */
    public void setConfirmEnabled(boolean enabled) {
        confirmView.setEnabled(enabled);
        confirmView.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Shows the confirm icon; 0 hides it. */
    public void setConfirmIconRes(int resId) {
        if (resId == 0) {
            confirmView.setImageDrawable(null);
            confirmView.setVisibility(GONE);
        } else {
            confirmView.setImageResource(resId);
            confirmView.setVisibility(VISIBLE);
        }
    }

    public void setConfirmRes(int resId) {
        setConfirmIconRes(resId);
    }
}
