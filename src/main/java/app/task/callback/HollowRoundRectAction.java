/*
 * Draws a rounded rectangle as the hole shape for a HollowLayout, using the stored int as both the
 * x and y corner radius, and as a listener action it asks a PlayerListener to invalidate.
 */
package app.task.callback;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.exoplayer2.util.n_2;
import com.lorvavan.chat.module.mine.UserDetailAnchorFragment;
import com.lorvavan.chat.ui.widgets.HollowLayout;

public final class HollowRoundRectAction implements n_2.a_2, HollowLayout.HollowDrawer {
    public final Object rect;
    public final int radius;

    public HollowRoundRectAction(Object rect, int radius) {
        this.rect = rect;
        this.radius = radius;
    }

    @Override
    public final void drawHollow(Canvas canvas, Paint paint) {
        // rect must hold a RectF, because the Object field is cast on every draw and any other
        // type throws ClassCastException.
        RectF rect = (RectF) this.rect;
        int defaultIndex2 = UserDetailAnchorFragment.DEFAULT_INDEX;
        float radius = (float) this.radius;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).invalidate();
    }
}
