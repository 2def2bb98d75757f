/*
 * An infinitely repeating ValueAnimator drives a progress value from 0 to 1 and redraws on each
 * frame. dispatchDraw paints the children first, then a full-size rect whose gradient shader is
 * shifted by that progress. The shader is built lazily and dropped on each size change, so its
 * half-width band always matches the current width. A null animator means no band is drawn.
 */
package com.lorvavan.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Loading placeholder: while the shimmer runs, a light band sweeps from left to right over the
 * children, once every 1.2 s.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private static final long DURATION = 1200L;

    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private ValueAnimator animator;
    private float progress;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        // A running animator is kept as it is, so repeated starts do not stack extra animators.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Redrawing after the animator is cleared removes the last band drawn.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        if (animator == null || width == 0) {
            return;
        }
        if (shimmerPaint.getShader() == null) {
            shimmerPaint.setShader(new LinearGradient(0, 0, width / 2f, 0,
                    new int[]{Color.TRANSPARENT, Color.argb(0x66, 0xFF, 0xFF, 0xFF), Color.TRANSPARENT},
                    null, Shader.TileMode.CLAMP));
        }
        // The band is width/2 wide and moves 1.5 widths per cycle. For a width of 400, progress 0
        // puts it at -200..0, fully off the left edge, and progress 1 puts it at 400..600, fully
        // off the right edge.
        shaderMatrix.setTranslate(-width / 2f + progress * width * 1.5f, 0);
        shimmerPaint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawRect(0, 0, width, getHeight(), shimmerPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shimmerPaint.setShader(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
