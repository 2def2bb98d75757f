package com.lorvavan.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvavan.chat.module.nearby.widget.DispatchAnimatorUpdateListener;

/**
 * Text view for a count: setContent runs the shown number up (or down) to the new value; text
 * that is not a whole number is shown as it is.
 */
public class NumberRunningTextView extends TextView {
    private static final long DURATION = 1000L;
    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setContent(content, true);
    }

    public void setContent(String content, boolean run) {
        release();
        int from;
        int to;
        try {
            to = Integer.parseInt(content);
            from = Integer.parseInt(String.valueOf(getText()));
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        if (!run || from == to) {
            setText(content);
            return;
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new DispatchAnimatorUpdateListener(1, this));
        animator.start();
    }

    /** One animation frame: shows the current number. */
    public static void onUpdate(NumberRunningTextView view, ValueAnimator animator) {
        view.setText(String.valueOf(animator.getAnimatedValue()));
    }

    /** Stops a running count where it is. */
    public void stopAnim() {
        release();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
