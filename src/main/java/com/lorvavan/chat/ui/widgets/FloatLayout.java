/*
 * Each start builds one looping translation animator per current child and keeps them in a list.
 * Stop cancels them, resets the offsets and clears the list, so children added later only float
 * after the next startFloat.
 */
package com.lorvavan.chat.ui.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout whose children float gently up and down (each a little later than the one before) while
 * startFloat is in effect; stopFloat puts them back in place. With floating disabled, startFloat
 * does nothing.
 */
public class FloatLayout extends FrameLayout {
    private static final long PERIOD = 1500L;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private boolean enableFloat = true;

    public FloatLayout(Context context) {
        super(context);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableFloat(boolean enable) {
        enableFloat = enable;
        if (!enable) {
            stopFloat();
        }
    }

    public void startFloat() {
        // Stopping first keeps repeated starts from stacking a second animator on each child.
        stopFloat();
        if (!enableFloat) {
            return;
        }
        // The children float up to 6 dp upward, for example 18 px at density 3.
        float distance = getResources().getDisplayMetrics().density * 6;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, 0f, -distance, 0f);
            animator.setDuration(PERIOD);
            // Starts are staggered by a quarter period: child 0 at 0 ms, child 1 at 375 ms, child
            // 2 at 750 ms.
            animator.setStartDelay(i * PERIOD / 4);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            animators.add(animator);
        }
    }

    public void stopFloat() {
        for (ObjectAnimator animator : animators) {
            // Cancelling leaves a child at its mid-float offset, so its translation is reset to 0
            // by hand.
            animator.cancel();
            ((View) animator.getTarget()).setTranslationY(0f);
        }
        animators.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFloat();
        super.onDetachedFromWindow();
    }
}
