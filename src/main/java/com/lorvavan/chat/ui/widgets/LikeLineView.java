package com.lorvavan.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvavan.chat.utility.DeviceInfo;

/**
 * Draws two dotted lines on either side of a central gap of space pixels. Solid bars grow outward
 * from the gap over the dots while the dots fade.
 */
public class LikeLineView extends View {

    private int lineColor;

    private int width;
    private int height;
    private float centerWidth;
    private float centerHeight;

    private int strokeWidth; //line宽
    private int space; //中间按钮与线的间距

    private float[] linePoint;
    private PathEffect circlePathEffect;
    private Path leftCirclePath;
    private Path rightCirclePath;

    private float sweepSize;
    private ValueAnimator countDownAnimator;

    private Paint linePaint;
    private Bitmap lineBitmap;
    private Bitmap circleBitmap;
    private Paint bitmapPaint;
    private Rect srcRect;
    private Rect leftDstRect;
    private Rect rightDstRect;
    private int circleAlpha; //倒计时动画透明度

    public LikeLineView(Context context) {
        super(context);
        init();
    }

    public LikeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A solid lineColor tile; onDraw stretches it to each growing bar.
     */
    private Bitmap createDstBitmap(int lineWidth, int lineHeight) {
        Bitmap dstBitmap = Bitmap.createBitmap(lineWidth, lineHeight, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(dstBitmap);
        linePaint.setPathEffect(null);
        c.drawColor(lineColor);
        return dstBitmap;
    }

    /**
     * The full-width dotted lines; the path effect turns each stroke into a row of circles.
     */
    private Bitmap createSrcBitmap(int lineWidth, int lineHeight) {
        Bitmap srcBitmap = Bitmap.createBitmap(lineWidth, lineHeight, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(srcBitmap);
        linePaint.setPathEffect(circlePathEffect);
        //画两边圆弧
        c.drawPath(leftCirclePath, linePaint);
        c.drawPath(rightCirclePath, linePaint);
        return srcBitmap;
    }

    private void init() {
        lineColor = Color.parseColor("#4DFFFFFF");
        strokeWidth = dip2pxInt(3);
        space = dip2pxInt(28);
        linePoint = new float[8];
        leftCirclePath = new Path();
        rightCirclePath = new Path();
        sweepSize = 20;
        circleAlpha = 255;

        //画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        srcRect = new Rect();
        leftDstRect = new Rect();
        rightDstRect = new Rect();

        // Software rendering, so the saved layer and SRC blend in onDraw are drawn by the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Bars start at the gap edges and extend outward by sweepSize; a sweepSize of 0 gives empty
     * rects.
     */
    private void updateLine() {
        //更新左右两边线的区域
        leftDstRect.set((int) (centerWidth - space - sweepSize), 0,
                (int) centerWidth - space, height);
        rightDstRect.set((int) (centerWidth + space), 0,
                (int) (centerWidth + space + sweepSize), height);
    }

    public void changeVisibility(int visibility) {
        if (getVisibility() == visibility) {
            // A show during a fade-out cancels it and fades the view back in.
            if (visibility == View.VISIBLE) {
                animate().setListener(null).cancel();
                animate().alpha(1).start();
            }
            return;
        }
        // INVISIBLE is treated like GONE. Alpha returns to 1 afterwards, so a later plain
        // setVisibility shows the view fully opaque.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(View.GONE);
                    setAlpha(1);
                    animation.removeAllListeners();
                }
            }).start();
        } else if (visibility == View.VISIBLE) {
            // Starts transparent and becomes VISIBLE only as the fade-in begins.
            setAlpha(0);
            animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(View.VISIBLE);
                }
            }).start();
        }
    }

    public int dip2pxInt(Context context, int dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 28 dp at density 3 gives 84.5, stored as 84.
        return (int) (dipValue * scale + 0.5f);
    }

    public int dip2pxInt(int dipValue) {
        return dip2pxInt(getContext(), dipValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Offscreen layer, so the SRC blend below replaces only this view's own pixels, not the
        // content behind it.
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // The dot fade comes only from this paint alpha.
        bitmapPaint.setAlpha(circleAlpha);
        //先画圆圈
        canvas.drawBitmap(circleBitmap, 0, 0, bitmapPaint);
        //设置混合模式
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        //上层白色区域在混合模式下需要完全显示，所以画笔透明度应该为255
        bitmapPaint.setAlpha(0xFF);
        //再画动画部分
        canvas.drawBitmap(lineBitmap, srcRect, leftDstRect, bitmapPaint);
        canvas.drawBitmap(lineBitmap, srcRect, rightDstRect, bitmapPaint);

        canvas.restoreToCount(sc);
        //设置回混合模式为null
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Bitmap.createBitmap rejects a zero height, so an unmeasured height falls back to 3 dp.
        if (height <= 0) {
            height = DeviceInfo.dpToPx(3);
        }
        // Integer division: a width of 1081 gives a centerWidth of 540.
        centerWidth = width / 2;
        centerHeight = height / 2;

        // A resize collapses both bars; a running animation sets sweepSize again on its next
        // frame.
        sweepSize = 0;
        updateLine();

        leftCirclePath.reset();
        leftCirclePath.moveTo(0, centerHeight);
        leftCirclePath.lineTo(centerWidth - space, centerHeight);

        rightCirclePath.reset();
        rightCirclePath.moveTo(centerWidth + space, centerHeight);
        rightCirclePath.lineTo(width, centerHeight);
        //圆路径
        Path circlePath = new Path();
        // Radius is centerHeight, so each dot's diameter equals the view height.
        circlePath.addCircle(0, 0, centerHeight, Path.Direction.CCW);
        //圆点间距设置为 圆的直径+一点点缝隙
        int phase = height + dip2pxInt(4);
        circlePathEffect = new PathDashPathEffect(circlePath, phase, centerHeight, PathDashPathEffect.Style.ROTATE);

        circleBitmap = createSrcBitmap(width, height);
        // Square tile; srcRect covers all of it, and onDraw stretches it to the bar width.
        lineBitmap = createDstBitmap(height, height);
        srcRect.set(0, 0, lineBitmap.getWidth(), lineBitmap.getHeight());
    }

    public void reset() {
        sweepSize = 0;
        updateLine();
        postInvalidate();
    }

    /**
     * Progress 0.5 with centerWidth 540 and space 84 gives a sweepSize of 228 and a circleAlpha of
     * 127.
     */
    public void setProgress(float progress) {
        //进度0-1
        float maxWidth = centerWidth - space;
        sweepSize = Math.abs(progress) * maxWidth;
        float maxAlpha = 255;
        circleAlpha = (int) ((1 - progress) * maxAlpha);
        updateLine();
        postInvalidate();
    }

    public void start() {
        startByDelay(700, 0);
    }

    /**
     * Duration and delay are in milliseconds. A previous animator is paused and dropped so only
     * one drives sweepSize. The range depends on centerWidth, so call this after the first size
     * change.
     */
    public void startByDelay(int duration, int delay) {
        if (countDownAnimator != null) {
            countDownAnimator.pause();
            countDownAnimator = null;
        }

        countDownAnimator = ValueAnimator.ofFloat(0, centerWidth - space);
        countDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepSize = (float) animation.getAnimatedValue();
                float maxAlpha = 255;
                // The dots reach alpha 0 just as the bars reach full length.
                circleAlpha = (int) ((1 - animation.getAnimatedFraction()) * maxAlpha);
                updateLine();
                postInvalidate();
            }
        });
        countDownAnimator.setInterpolator(new DecelerateInterpolator());
        countDownAnimator.setDuration(duration);
        countDownAnimator.setStartDelay(delay);
        countDownAnimator.start();
    }
}
