/*
 * Gives a HollowLayout its shape as two ovals, drawn top first and then bottom, with the paint the
 * layout passes in.
 */
package app.chat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lorvavan.chat.ui.widgets.HollowLayout;

public final class HollowOvalDrawer implements HollowLayout.ShapeDrawer {
    public final RectF bottomOval;
    public final RectF topOval;

    /**
     * The rectangles are kept by reference, so changing them later moves the ovals on the next
     * draw.
     */
    public HollowOvalDrawer(RectF topOval, RectF bottomOval) {
        this.topOval = topOval;
        this.bottomOval = bottomOval;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        canvas.drawOval(this.topOval, paint);
        canvas.drawOval(this.bottomOval, paint);
    }
}
