package com.lorvavan.chat.ui.widgets.guide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import guide.GuideHelper;

/**
 * Guide overlay: a mask of maskColor over the screen with the guide items' rects cut out, so the
 * highlighted views show through, and each item's tip layout placed tipConfig.offsetY below the
 * top. In next mode the items are shown one at a time, starting with the first.
 */
public class HightLightView extends FrameLayout {
    private final int maskColor;
    private final List<GuideHelper.GuideItem> items;
    private final boolean next;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GuideHelper.GuideItem current;

    public HightLightView(Context context, GuideHelper helper, int maskColor,
                          List<GuideHelper.GuideItem> items, boolean next) {
        super(context);
        this.maskColor = maskColor;
        this.items = new ArrayList<>(items);
        this.current = this.items.isEmpty() ? null : this.items.get(0);
        this.next = next;
        setWillNotDraw(false);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public boolean isNext() {
        return next;
    }

    /**
     * Adds the tip view of item; null adds the tips of the current step (the first item in next
     * mode, every item otherwise).
     */
    public void addViewForTip(GuideHelper.GuideItem item) {
        if (item != null) {
            current = item;
            addTip(item);
        } else if (next) {
            if (!items.isEmpty()) {
                addTip(items.get(0));
            }
        } else {
            for (GuideHelper.GuideItem guideItem : items) {
                addTip(guideItem);
            }
        }
    }

    private void addTip(GuideHelper.GuideItem item) {
        View tip = LayoutInflater.from(getContext()).inflate(item.layoutId, this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (item.tipConfig != null) {
            params.topMargin = (int) item.tipConfig.offsetY;
        }
        addView(tip, params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(maskColor);
        for (GuideHelper.GuideItem item : items) {
            if (next && item != current) {
                continue;
            }
            RectF rect = item.rect;
            if (rect != null) {
                float radius = Math.min(rect.width(), rect.height()) / 2f;
                canvas.drawRoundRect(rect, radius, radius, holePaint);
            }
        }
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }
}
