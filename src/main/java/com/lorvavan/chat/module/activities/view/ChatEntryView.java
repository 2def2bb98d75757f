package com.lorvavan.chat.module.activities.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Floating activity entry icon. It can be dragged up and down inside its parent, keeping the
 * bottom movement margin free at the bottom (e.g. for the tab bar); a touch that doesn't move
 * is a click. The breathing light makes it pulse gently until it is detached.
 */
public class ChatEntryView extends ImageView {
    private static final long BREATH_DURATION = 1000L;
    private final int touchSlop;
    private int bottomMoveMargin;
    private float downRawY;
    private float downTranslationY;
    private boolean dragging;
    private ObjectAnimator breathingAnimator;

    public ChatEntryView(Context context) {
        this(context, null);
    }

    public ChatEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Space in px at the bottom of the parent that a drag can't move the icon into. */
    public void setBottoMovemMargin(int margin) {
        this.bottomMoveMargin = margin;
    }

    public void startBreathingLight() {
        if (breathingAnimator != null && breathingAnimator.isRunning()) {
            return;
        }
        breathingAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
        breathingAnimator.setDuration(BREATH_DURATION);
        breathingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        breathingAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (breathingAnimator != null) {
            breathingAnimator.cancel();
            breathingAnimator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // The icon's top stays within [0, parent height - icon height - bottom margin].
                    float minTranslation = -getTop();
                    float maxTranslation = parent.getHeight() - bottomMoveMargin - getBottom();
                    float target = downTranslationY + dy;
                    setTranslationY(Math.max(minTranslation, Math.min(target, Math.max(minTranslation, maxTranslation))));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
