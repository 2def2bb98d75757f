package com.lorvavan.chat.module.mine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorvavan.chat.ui.widgets.HollowLayout;

/**
 * Hole drawer of the message guide: one circle around the message icon and one around the video
 * icon, at the centers and radii the fragment measured.
 */
public final class VoidResultListener implements HollowLayout.HollowDrawer {
    public final UserDetailAnchorFragment fragment;
    public final int centerX1;
    public final int centerY1;
    public final int radius1;
    public final int centerX2;
    public final int centerY2;
    public final int radius2;

    public VoidResultListener(UserDetailAnchorFragment fragment, int centerX1, int centerY1, int radius1,
            int centerX2, int centerY2, int radius2) {
        this.fragment = fragment;
        this.centerX1 = centerX1;
        this.centerY1 = centerY1;
        this.radius1 = radius1;
        this.centerX2 = centerX2;
        this.centerY2 = centerY2;
        this.radius2 = radius2;
    }

    @Override
    public void drawHollow(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX1, centerY1, radius1, paint);
        canvas.drawCircle(centerX2, centerY2, radius2, paint);
    }
}
