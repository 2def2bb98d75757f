package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Guide overlay: a dim layer over the screen with holes cut out by the drawer, so the views under
 * the holes show through. Children (the guide texts) are drawn on top.
 */
public class HollowLayout extends FrameLayout {
    private static final int DIM_COLOR = Color.argb(0xB3, 0, 0, 0);

    /** Draws the hole shapes; whatever it paints is cleared from the dim layer. */
    public interface HollowDrawer {
        void drawHollow(Canvas canvas, Paint paint);
    }

    /** A hollow drawer written as plain shapes. */
    public interface ShapeDrawer extends HollowDrawer {
        void drawShape(Canvas canvas, Paint paint);

        @Override
        default void drawHollow(Canvas canvas, Paint paint) {
            drawShape(canvas, paint);
        }
    }

    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HollowDrawer hollowDrawer;

    public HollowLayout(Context context) {
        super(context);
        init();
    }

    public HollowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setOnDrawHollowListener(HollowDrawer drawer) {
        this.hollowDrawer = drawer;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        if (hollowDrawer != null) {
            hollowDrawer.drawHollow(canvas, holePaint);
        }
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }
}
