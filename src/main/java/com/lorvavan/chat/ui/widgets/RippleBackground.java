/*
 * Adds RIPPLES circle views, centred and placed behind any existing children. Each circle is
 * driven by scale and fade animators that repeat forever, all of equal length but with staggered
 * start delays, so the rings leave the centre at even intervals. initView must run before
 * startRippleAnimation, which does nothing while animatorSet is null. The running flag makes
 * repeated start or stop calls do nothing, and the circles stay hidden while stopped.
 */
package com.lorvavan.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that grow out of the centre and fade, one after the other, while the ripple animation
 * runs. initView (re)builds the circles in the current ripple colour.
 */
public class RippleBackground extends FrameLayout {
    private static final int RIPPLES = 4;
    private static final long DURATION = 3000L;
    private static final float SCALE = 4f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All circles draw with this one shared paint, so a new colour shows the next time they
     * redraw, even without calling initView again.
     */
    public void setRippleColor(int color) {
        paint.setColor(color);
    }

    public void initView() {
        // Stopping first ends the old set before its target views are removed and the set is
        // replaced.
        stopRippleAnimation();
        for (View v : rippleViews) {
            removeView(v);
        }
        rippleViews.clear();
        // Base circle size is 64 dp; at SCALE 4 a ring grows to 256 dp across.
        int size = (int) (getResources().getDisplayMetrics().density * 64);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLES; i++) {
            View ripple = new View(getContext()) {
                @Override
                protected void onDraw(Canvas canvas) {
                    // Radius is half the smaller side, so the circle fits the square view exactly.
                    float r = Math.min(getWidth(), getHeight()) / 2f;
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
                }
            };
            ripple.setVisibility(INVISIBLE);
            // Index 0 puts each circle below the existing children, so content added in XML stays
            // on top.
            addView(ripple, 0, new LayoutParams(size, size, android.view.Gravity.CENTER));
            rippleViews.add(ripple);
            // Long arithmetic spreads the starts evenly over one cycle: for i = 0..3 the delays
            // are 0, 750, 1500 and 2250 ms of the 3000 ms duration.
            long delay = i * DURATION / RIPPLES;
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, View.SCALE_X, 1f, SCALE), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, View.SCALE_Y, 1f, SCALE), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, View.ALPHA, 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    /**
     * Start delay only applies before the first run; after that RESTART repeats keep the rings'
     * relative offsets.
     */
    private static Animator repeat(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(DURATION);
        animator.setStartDelay(delay);
        return animator;
    }

    public void startRippleAnimation() {
        if (running || animatorSet == null) {
            return;
        }
        for (View v : rippleViews) {
            v.setVisibility(VISIBLE);
        }
        animatorSet.start();
        running = true;
    }

    public void stopRippleAnimation() {
        if (!running) {
            return;
        }
        animatorSet.end();
        for (View v : rippleViews) {
            v.setVisibility(INVISIBLE);
        }
        running = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animators when the view leaves the window, so they stop driving views that are
        // no longer shown.
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
