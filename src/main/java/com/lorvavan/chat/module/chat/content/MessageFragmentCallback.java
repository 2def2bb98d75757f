package com.lorvavan.chat.module.chat.content;

import android.graphics.Path;

import chart.ChartPoint;

/**
 * The FragmentAction classes call only onComplete. The path and chart-point members go unused by
 * them.
 */
public abstract class MessageFragmentCallback {
    public abstract void onComplete();

    public abstract Path createPath(float f, float f2, float f3, float f4);

    public abstract void setRange(ChartPoint leftMin, ChartPoint rightMax);

    public abstract ChartPoint convertPoint(ChartPoint point);

    public abstract void onReset();
}
