/*
 * Contract for one shadow outline: setShadowParams takes two colors, vertical offsets and blur
 * sizes plus bounds, drawShadow paints the two layers, and clipToView clips a view's drawing to
 * the shape.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.ytjojo.shadowlayout.ShadowLayout;

public interface ShadowShape {

    public void clipToView(Canvas canvas, View view);

    public void drawShadow(
            Canvas canvas
    );

    public void setShadowParams(
            int topColor,
            int bottomColor,
            float topOffsetY,
            float bottomOffsetY,
            float topBlurSize,
            float bottomBlurSize,
            Rect shapeBounds
    );

    public void reset();

    public void attachLayout(
            ShadowLayout parent
    );
}
