/*
 * Draws an animated radar on a square as wide as the screen: three concentric rings, a
 * sweep-gradient disc rotated about the centre, and up to eight white dots that grow and shrink at
 * random places on the rings. startLoading runs two infinite animators together. One advances
 * mRadarAngle and calls postInvalidate on every frame; the other steps the dot list through
 * updatePoint, and both reach the screen through onDraw. stopLoading cancels the animators and
 * clears the state; detaching stops loading and drops the dot list, which attaching recreates.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.lorvavan.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WaitModeLoadingView extends FrameLayout {
    /**
     * Cap on live dots; addPoint adds no more once the list holds this many.
     */
    private static final int MAX_POINT_COUNT = 8;
    /**
     * Largest dot radius in pixels before a dot starts shrinking.
     */
    private static final int MAX_POINT_RADIUS = 15;
    private static final String TAG = "Loading view";
    private Interpolator mInterpolator;
    private AnimatorSet mLoadingAnimatorSet;
    /**
     * Current sweep rotation in degrees, 0 to 359, written by the radar animator and read in
     * drawRadar.
     */
    private float mRadarAngle = 0.0f;
    private int mRadarShaderStartColor = Color.parseColor("#4DFFFFFF");
    private int mRadarShaderWeakColor = Color.parseColor("#26FFFFFF");
    /**
     * Dots being animated; null between a detach and the next attach.
     */
    private List<RadarPoint> mRadarPoints;
    /**
     * Captured once at construction; the view measures itself mWidth by mWidth and centres
     * everything at mWidthHalf.
     */
    private int mWidth = DeviceInfo.getScreenWidth();
    private int mWidthHalf = mWidth / 2;
    /**
     * When true, addPoint adds no dots and updatePoint drives every dot's dx negative without
     * respawning, so all dots shrink out of view; startLoading sets it back to false.
     */
    public boolean isOver = false;
    /**
     * Ring radii at 30, 50 and 70 percent of half the width; on a 1080 px screen these are 162,
     * 270 and 378 pixels (integer division).
     */
    private int[] mRadiuses = new int[]{mWidthHalf * 3 / 10, mWidthHalf * 5 / 10, mWidthHalf * 7 / 10};
    private Paint mPaintCircle1;
    private Paint mPaintCircle2;
    private Paint mPaintLine;
    private Paint mPaintPoint;
    private Paint mPaintRadar;
    private Random mRandom = new Random();

    public WaitModeLoadingView(Context context) {
        super(context);
        init(null, 0);
    }

    public WaitModeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WaitModeLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    // create point
    private void addPoint() {
        if (isOver) {
            return;
        }

        // sometime add point
        if (Math.random() > 0.9 && mRadarPoints.size() < MAX_POINT_COUNT) {
            mRadarPoints.add(createPoint());
        }
    }

    // create radar point
    private RadarPoint createPoint() {
        RadarPoint point = new RadarPoint();
        // Each dot sits on one of the three rings at an angle of 0 to 358 degrees; its size starts
        // at 0, so it is not drawn until it grows.
        point.radius = mRadiuses[mRandom.nextInt(3)];
        point.angle = (int) (Math.random() * 359);
        return point;
    }

    private void drawCircle(Canvas canvas) {
        canvas.save();
        canvas.drawCircle(mWidthHalf, mWidthHalf, mRadiuses[0], mPaintCircle1);
        canvas.drawCircle(mWidthHalf, mWidthHalf, mRadiuses[1], mPaintCircle1);
        canvas.drawCircle(mWidthHalf, mWidthHalf, mRadiuses[2], mPaintCircle1);
        canvas.restore();
    }

    private void drawPoint(Canvas canvas) {
        int x, y;
        for (RadarPoint radarPoint : mRadarPoints) {
            // Dots at size 0 or below are skipped, which keeps shrunk and not-yet-grown dots
            // hidden.
            if (radarPoint.size > 0) {
                canvas.save();
                canvas.rotate(radarPoint.angle, mWidthHalf, mWidthHalf);
                // After the canvas is rotated about the centre, the dot sits on the upper-left
                // diagonal at distance radius from the centre; for example, radius 270 and centre
                // 540 give 540 minus 190.9, truncated to 349, for both x and y.
                x = (int) (mWidthHalf - radarPoint.radius / Math.sqrt(2));
                y = x;
                // draw point
                canvas.drawCircle(x, y, radarPoint.size, mPaintPoint);
                canvas.restore();
            }
        }
    }

    private void drawRadar(Canvas canvas) {
        canvas.save();
        // Rotating the canvas turns the gradient with it, so the seam between transparent and
        // light sweeps round as mRadarAngle advances.
        canvas.rotate(mRadarAngle, mWidthHalf, mWidthHalf);
        canvas.drawCircle(mWidthHalf, mWidthHalf, mRadiuses[2], mPaintRadar);
        canvas.restore();
    }

    private void init(AttributeSet attrs, int defStyle) {
        // FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mInterpolator = new LinearInterpolator();
        mRadarPoints = new ArrayList<>();
        int mRadarShaderEndColor = Color.parseColor("#9AFFFFFF");

        mPaintRadar = new Paint();
        mPaintRadar.setStrokeWidth(4);
        mPaintRadar.setColor(mRadarShaderStartColor);
        mPaintRadar.setAntiAlias(true);
        mPaintRadar.setStyle(Paint.Style.FILL_AND_STROKE);

        mPaintLine = new Paint();
        mPaintLine.setColor(mRadarShaderEndColor);
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintLine.setStrokeWidth(4);

        mPaintPoint = new Paint();
        mPaintPoint.setAntiAlias(true);
        mPaintPoint.setColor(Color.WHITE);
        mPaintPoint.setStyle(Paint.Style.FILL);

        mPaintCircle1 = new Paint();
        mPaintCircle1.setAntiAlias(true);
        mPaintCircle1.setStyle(Paint.Style.STROKE);
        mPaintCircle1.setStrokeWidth(5);
        mPaintCircle1.setColor(mRadarShaderStartColor);

        // The gradient runs from colour 0, fully transparent, at the start angle to
        // mRadarShaderEndColor after a full turn, centred on the view's centre.
        SweepGradient mSweepGradiant =
                new SweepGradient(mWidthHalf, mWidthHalf, new int[]{0, mRadarShaderEndColor}, new float[]{0.0f, 1.0f});
        mPaintRadar.setShader(mSweepGradiant);
    }

    private Animator pointAnimator() {
        // The animated value is unused; the update listener acts as a per-frame tick, and the 3000
        // ms duration only sets when each repeat starts.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                // Exceptions from updatePoint are printed and swallowed, so the infinite animator
                // keeps ticking.
                try {
                    updatePoint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setInterpolator(mInterpolator);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        return animator;
    }

    private Animator radarAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 359.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mRadarAngle = value;
                // postInvalidate triggers onDraw, which also repaints the dots moved by the point
                // animator, since that animator never invalidates the view.
                postInvalidate();
            }
        });
        animator.setInterpolator(mInterpolator);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // One full sweep every 2 seconds, restarting at 0 degrees.
        animator.setDuration(2000);
        return animator;
    }

    private void resetLoading() {
        mRadarAngle = 0f;
        // The list is null after a detach.
        if (mRadarPoints != null) {
            mRadarPoints.clear();
        }
    }

    // Grows each point up to the max radius, then shrinks it; a vanished point may respawn elsewhere.
    private void updatePoint() {
        addPoint();

        for (RadarPoint point : mRadarPoints) {
            // Example: from size 0 with dx 0.8, the 19th step reaches 15.2, which turns dx to
            // -0.8. Once the dot drops below zero, it has a 30 percent chance on each step to
            // respawn on a random ring and angle with a positive dx; otherwise it keeps shrinking
            // unseen.
            point.size += point.dx;
            if (point.size >= MAX_POINT_RADIUS || isOver) {
                point.dx = -Math.abs(point.dx);
            } else if (point.size < 0 && !isOver && Math.random() > 0.7) {
                point.size = 0;
                point.radius = mRadiuses[mRandom.nextInt(3)];
                point.angle = (int) (Math.random() * 359);
                point.dx = Math.abs(point.dx);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the list that onDetachedFromWindow set to null, so a reattached view can
        // animate and draw again.
        if (mRadarPoints == null) {
            mRadarPoints = new ArrayList<>();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animators and clears the dots before the list is nulled.
        stopLoading();
        removeAllViews();
        mRadarPoints = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);
        drawRadar(canvas);
        drawPoint(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured: the view is always a square as wide as the screen
        // width captured at construction.
        setMeasuredDimension(mWidth, mWidth);
    }

    public void startLoading() {
        // Cancelling any earlier set first keeps repeated calls from running two sets at once.
        if (mLoadingAnimatorSet != null) {
            mLoadingAnimatorSet.cancel();
            mLoadingAnimatorSet = null;
        }

        mRadarAngle = 0.0f;
        isOver = false;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Dots left from before are kept here; only stopLoading clears them.
        mLoadingAnimatorSet = new AnimatorSet();
        mLoadingAnimatorSet.playTogether(pointAnimator(), radarAnimator());
        mLoadingAnimatorSet.setInterpolator(mInterpolator);
        mLoadingAnimatorSet.start();
    }

    public void stopLoading() {
        // Can be called repeatedly; with no set running, it only resets the angle and the dots.
        if (mLoadingAnimatorSet != null) {
            mLoadingAnimatorSet.cancel();
            mLoadingAnimatorSet = null;
        }
        resetLoading();
    }
}
