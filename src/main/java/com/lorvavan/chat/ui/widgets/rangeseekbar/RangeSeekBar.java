package com.lorvavan.chat.ui.widgets.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs picking a range of whole values between MIN and MAX (its one user is
 * the age filter, 18 to 50+). The thumb nearer the touch is dragged; where both are as near, the
 * one on the side the finger lies or moves to. Thumbs cannot cross.
 */
public class RangeSeekBar extends View {
    private static final float MIN = 18f;
    private static final float MAX = 50f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private Boolean draggingLeft;
    /** Halfway between the thumbs as a touch began: left of it drags the left thumb; NaN with no touch. */
    private float splitX = Float.NaN;
    private RangeChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.MAGENTA);
        rangePaint.setStrokeWidth(2 * density);
    }

    public void setOnRangeChangedListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    public void setValue(float left, float right) {
        if (Math.max(left, right) < MIN) {
            // nothing saved yet (0, 0): the whole range
            left = MIN;
            right = MAX;
        }
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    private static float clamp(float v) {
        return Math.max(MIN, Math.min(MAX, v));
    }

    private float xOf(float value) {
        float start = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - start;
        return start + width * (value - MIN) / (MAX - MIN);
    }

    private float valueAt(float x) {
        float start = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - start;
        return width <= 0 ? MIN : clamp(Math.round(MIN + (x - start) / width * (MAX - MIN)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(xOf(MIN), cy, xOf(MAX), cy, trackPaint);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, rangePaint);
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(rightValue), cy, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                splitX = (xOf(leftValue) + xOf(rightValue)) / 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(splitX)) {
                    return false;
                }
                if (draggingLeft == null) {
                    if (x == splitX) {
                        // on the thumbs together (or midway): the thumb is picked by where the finger moves
                        return true;
                    }
                    draggingLeft = x < splitX;
                    if (listener != null) {
                        listener.onStartTrackingTouch(this, draggingLeft);
                    }
                }
                float value = valueAt(x);
                if (draggingLeft) {
                    leftValue = Math.min(value, rightValue);
                } else {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                draggingLeft = null;
                splitX = Float.NaN;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
