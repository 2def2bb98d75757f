package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide mask: dims the screen except the highlighted items (rounded rectangles added with
 * addItemView), so the rows under them show through.
 */
public class HighlightMaskView extends FrameLayout {
    private static final int DIM_COLOR = Color.argb(0xB3, 0, 0, 0);

    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RectF> items = new ArrayList<>();
    private final List<Integer> radii = new ArrayList<>();

    public HighlightMaskView(Context context) {
        this(context, null);
    }

    public HighlightMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Highlights the area at left/top with the given size and corner radius (pixels). */
    public void addItemView(int left, int top, int width, int height, int radius) {
        items.add(new RectF(left, top, left + width, top + height));
        radii.add(radius);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        for (int i = 0; i < items.size(); i++) {
            canvas.drawRoundRect(items.get(i), radii.get(i), radii.get(i), holePaint);
        }
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }
}
