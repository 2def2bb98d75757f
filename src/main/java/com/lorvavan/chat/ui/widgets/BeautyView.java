/*
 * Draws a horizontal scale of evenly spaced ticks with a label under each one and a round knob
 * sitting on the tick row. The user picks a tick by tapping or by dragging the knob. init reads
 * sizes, colors and labels from styled attributes and builds the paints. onSizeChanged splits the
 * width into one cell per label and rebuilds the tick path and knob position, which onDraw then
 * paints. Touch events move the knob freely during a drag, and on release scrollCircleToIndex
 * animates it to a tick, stores the index and notifies the listener.
 */
package com.lorvavan.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

public class BeautyView extends View {

    /**
     * Center of the first tick cell and top of the tick row, in pixels; set in onSizeChanged and
     * used as the origin for the path, the knob and the labels.
     */
    private int graduatedStartX = 0;
    private int graduatedStartY = 0;

    /**
     * Knob center; x changes while dragging or animating, y stays on the bottom edge of the ticks.
     */
    private float circleX;
    private float circleY;

    // 圆圈选中颜色
    private int circleSelectedColor;
    // 圆圈非选中背景
    private int circleGradientColor;

    private int circleRadius;
    // 渐变距离
    private int gradientSpace;

    private Paint circlePaint, graduatedPaint, textPaint;
    private int graduatedColor;
    private int textSize, textSelectedColor, textUnselectedColor;
    private Path graduatedPath;

    /**
     * Width of one cell, the view width divided by the label count; tick i sits at graduatedStartX
     * plus i cells.
     */
    private int singleGraduatedWidth;
    private int graduatedStrokeWidth;
    // 刻度高度
    private int graduatedHeight;
    // 刻度名称
    private CharSequence[] graduatedDes;

    /**
     * Selected tick; it places the knob on the next layout and picks which label gets the selected
     * color.
     */
    private int selectedGraduatedIndex;

    private float textHeight;

    // 是否拖动
    private boolean isMove;
    // 是否圆点触摸
    private boolean isCircleTouch = false;
    /**
     * Drag threshold from the system configuration; movement below it still counts as a tap.
     */
    private int touchSlop;

    /**
     * Position of the previous touch event, refreshed on each move once a drag has started, so
     * move deltas are per event rather than measured from the press.
     */
    private int startX, startY;

    private OnGraduatedChangedListener graduatedChangedListener;

    private ValueAnimator scrollAnimator;
    private DecelerateInterpolator decelerateInterpolator;

    private int width;
    private int height;


    /**
     * Passes an alpha of 0–255 with the color to the helper; used here for the half-transparent
     * halo.
     */
    private int alphaColor(int color, int a) {
        return graphics.ColorHelper.withAlpha(color, a);
    }

    public BeautyView(Context context) {
        super(context);
        init(null, 0);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, com.lorvavan.chat.Styleable.BeautyView);
        try {
            // Attribute indices into the styleable array, each with a pixel or ARGB default used
            // when the attribute is absent.
            circleRadius = a.getDimensionPixelOffset(1, 30);
            textSize = a.getDimensionPixelOffset(11, 30);
            circleSelectedColor = a.getColor(2, 0xff888888);
            circleGradientColor = a.getColor(4, 0xffffffff);
            graduatedColor = a.getColor(5, 0xff000000);
            textUnselectedColor = a.getColor(12, 0xff000000);
            textSelectedColor = a.getColor(10, 0xff000000);
            graduatedStrokeWidth = a.getDimensionPixelOffset(7, 4);
            graduatedHeight = a.getDimensionPixelOffset(6, 20);
            gradientSpace = a.getDimensionPixelOffset(3, 4);
            // The label count read here sets the tick count, and onSizeChanged divides by it, so
            // the attribute must supply at least one label.
            graduatedDes = a.getTextArray(8);
        } finally {
            a.recycle();
        }

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        graduatedPaint = new Paint();
        graduatedPaint.setAntiAlias(true);
        graduatedPaint.setColor(graduatedColor);
        graduatedPaint.setStrokeWidth(graduatedStrokeWidth);
        graduatedPaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleSelectedColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textUnselectedColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Measured once from the bold paint; onSizeChanged and drawText reuse it for vertical
        // layout.
        textHeight = measureTextHeight(textPaint);

        graduatedPath = new Path();
        selectedGraduatedIndex = 0;
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public void setGraduatedChangedListener(OnGraduatedChangedListener l) {
        this.graduatedChangedListener = l;
    }

    /**
     * 绘制刻度
     */
    private void drawGraduate(Canvas canvas) {
        canvas.save();
        canvas.drawPath(graduatedPath, graduatedPaint);
        canvas.restore();
    }

    /**
     * 绘制圆点
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {
        canvas.save();
        // 绘制中心
        circlePaint.setColor(circleSelectedColor);
        // A new gradient is built on every draw because its center follows circleX, which changes
        // on each animation frame.
        circlePaint.setShader(new RadialGradient(circleX, circleY, circleRadius,
                new int[]{circleSelectedColor, circleGradientColor}, new float[]{0, 1}, Shader.TileMode.CLAMP));
        canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);

        // 绘制渐变
        circlePaint.setShader(null);
        circlePaint.setColor(alphaColor(circleGradientColor, 127));
        canvas.drawCircle(circleX, circleY, circleRadius + gradientSpace, circlePaint);
        canvas.restore();
    }

    private void drawText(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < graduatedDes.length; i ++) {
            // Half the label width centers the text on its tick; for example, a tick at 250 with
            // 40 px text starts drawing at 230.
            float x = measureTextWidth(graduatedDes[i], textPaint);
            textPaint.setColor(i == selectedGraduatedIndex ? textSelectedColor : textUnselectedColor);
            // The baseline sits below the tick bottom by the text height plus the knob radius,
            // which keeps labels clear of the knob.
            canvas.drawText(graduatedDes[i].toString(), graduatedStartX + singleGraduatedWidth * i - x / 2, graduatedStartY + graduatedHeight + textHeight + (float) circleRadius, textPaint);
        }
        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: ticks first, then the knob over them, then the labels.
        drawGraduate(canvas);
        drawCircle(canvas);
        drawText(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();

        // Integer division; for example, width 500 with five labels gives 100 px cells, the first
        // tick at x 50 and the last at 450.
        singleGraduatedWidth = width / graduatedDes.length;
        graduatedStartX = singleGraduatedWidth / 2;
        // Centers the tick block vertically; circleRadius * 3 / 2 is integer math, so height 200,
        // radius 30 and textHeight 40 give (200 - 45 - 40) / 2 = 57.
        graduatedStartY = (int) ((height - circleRadius * 3 / 2 - textHeight) / 2);

        // Both use the cell size and origin computed just above, so they must run after them.
        updateCircleLocation();
        updateGraduatedPath();
    }

    /**
     * Each cell spans i*w to (i+1)*w with its tick in the middle, so dividing x by the cell width
     * snaps to the nearest tick; with 100 px cells, x 149 gives 1. The clamp covers x at or past
     * the last cell's right edge, and y is not used.
     */
    private int getIndex(int x, int y) {
        return Math.min(x / singleGraduatedWidth, graduatedDes.length - 1);
    }

    /**
     * The hit area is a square extending twice the radius on each side of the center, larger than
     * the drawn knob.
     */
    private boolean isCircleTouch(int x, int y) {
        return Math.abs(x - circleX) <= circleRadius * 2 && Math.abs(y - circleY) <= circleRadius * 2;
    }

    private void scrollCircleToIndex(int index) {
        // Cancelled first so two animations never write circleX at the same time.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        // Starts from the current knob x, so after a drag the knob glides from where the finger
        // left it.
        scrollAnimator = ValueAnimator.ofFloat(circleX, graduatedStartX + index * singleGraduatedWidth);
        scrollAnimator.addUpdateListener(animation -> {
            float x = (float)animation.getAnimatedValue();
            updateCircleLocation(x, circleY);
        });
        scrollAnimator.setInterpolator(decelerateInterpolator);
        scrollAnimator.setDuration(200);
        scrollAnimator.start();
        // The listener fires when the animation starts, and only on a real change, because the
        // comparison runs before selectedGraduatedIndex is overwritten.
        if (null != graduatedChangedListener && selectedGraduatedIndex != index) {
            graduatedChangedListener.onIndexChanged(index);
        }
        selectedGraduatedIndex = index;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                isMove = false;
                isCircleTouch = isCircleTouch(startX, startY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance since the previous event, not since the press.
                int dx = (int) (event.getX() - startX);

                if (!isMove && Math.abs(dx) >= touchSlop) {
                    isMove = true;
                    // Zeroed on the move that crosses the slop so the knob does not jump by the
                    // threshold distance; movement applies from the next event.
                    dx = 0;
                }
                if (isMove) {
                    if (isCircleTouch) {
                        if (dx != 0) {
                            updateCircleSize(dx, 0);
                        }
                    }
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Three outcomes: a drag that began on the knob snaps to the nearest tick; a tap
                // away from the knob with no drag jumps to the tapped cell; a drag that began
                // elsewhere, or a tap on the knob, does nothing.
                if (isMove || isCircleTouch) {
                    if (isMove && isCircleTouch) {
                        int index = getIndex((int) circleX, (int) circleY);
                        scrollCircleToIndex(index);
                    }
                } else {
                    int index = getIndex((int) event.getX(), (int) event.getY());
                    scrollCircleToIndex(index);
                }

                isMove = false;
                isCircleTouch = false;
                break;
        }
        // Returning true claims the whole gesture, so move and up events keep arriving.
        return true;
    }

    // 更新路径
    private void updateGraduatedPath() {
        // One polyline: for each of the first n-1 cells it goes down a tick, across one cell along
        // the bottom, then up the next tick, so n labels give n ticks joined by a baseline.
        graduatedPath.reset();
        graduatedPath.moveTo(graduatedStartX, graduatedStartY);
        for (int i = 0; i < graduatedDes.length - 1; i++) {
            lineTo(graduatedPath, graduatedStartX + i * singleGraduatedWidth, graduatedStartY);
        }
    }

    // 更新相对位置
    private void updateCircleLocation() {
        // The knob sits at the bottom edge of the selected tick.
        circleX = graduatedStartX + selectedGraduatedIndex * singleGraduatedWidth;
        circleY = graduatedStartY + graduatedHeight;
        postInvalidate();
    }

    private void updateCircleLocation(float circleX, float circleY) {
        this.circleX = circleX;
        this.circleY = circleY;
        postInvalidate();
    }

    // 按偏移量移动圆点，横向限制在刻度范围内
    private void updateCircleSize(int circleX, int circleY) {
        this.circleX += circleX;
        this.circleY += circleY;
        if (this.circleX < graduatedStartX) {
            this.circleX = graduatedStartX;
        } else if (this.circleX > graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth) {
            this.circleX = graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth;
        }
        postInvalidate();
    }

    /**
     * One step of the path: down from (x, y), across one cell, and up to the tick top, ending
     * where the next step begins.
     */
    private void lineTo(Path path, int x, int y) {
        path.lineTo(x, y + graduatedHeight);
        path.lineTo(x + singleGraduatedWidth, y + graduatedHeight);
        path.lineTo(x + singleGraduatedWidth, y);
    }

    /**
     * Only stores the index; the knob moves there on the next onSizeChanged, and nothing is
     * redrawn or notified here.
     */
    public void setSelectedGraduatedIndex(int selectedGraduatedIndex) {
        this.selectedGraduatedIndex = selectedGraduatedIndex;
    }

    private float measureTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // descent minus top spans the full glyph box; the result is rounded up and padded by 2 px.
        return (float) (Math.ceil(metrics.descent - metrics.top) + 2);
    }

    private float measureTextWidth(CharSequence text, Paint paint) {
        return paint.measureText(text.toString());
    }

    public interface OnGraduatedChangedListener {
        void onIndexChanged(int index);
    }

    /** A listener the screens register for the chosen beauty level (the tick index). */
    public interface OnBeautySelectedListener extends OnGraduatedChangedListener {
    }

}
