/*
 * Scroller that runs every startScroll with one fixed duration in milliseconds, set in the
 * constructor, and ignores any duration the caller passes.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.widget.Scroller;

/**
 * 控制视图滑动速度
 */

public final class FixedDurationScroller extends Scroller {
    /**
     * The 400 initializer is always replaced by the constructor argument.
     */
    public int duration = 400;


    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }


}
