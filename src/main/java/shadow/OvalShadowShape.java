/*
 * Oval shadow outline. setShadowParams derives two ovals from the shape bounds, each shifted down
 * by its own offset and painted with its own color and optional blur. drawShadow paints them inner
 * first with outer on top, and clipToView clips drawing to the largest circle centered in a view's
 * frame. setShadowParams must run before drawShadow, or the ovals are empty.
 */
package shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import com.ytjojo.shadowlayout.ShadowLayout;

public final class OvalShadowShape implements ShadowShape {
	public final RectF outerRect = new RectF();
	public final RectF innerRect = new RectF();
	public final ShapeDrawable outerDrawable;
	public final ShapeDrawable innerDrawable;
	public final Path path = new Path();
	public final RectF shapeRect = new RectF();

	public OvalShadowShape() {
		this.outerDrawable = new ShapeDrawable(new OvalShape());
		this.innerDrawable = new ShapeDrawable(new OvalShape());
	}

	@Override
	public void clipToView(Canvas canvas, View view) {
		Path path = this.path;
		path.reset();
		// Half the smaller side, by integer division: a 200x121 view gets radius 60, centered at
		// left + 100, top + 60.
		int radius = Math.min(view.getHeight(), view.getWidth()) / 2;
		// The center uses the view's left and top, so the canvas is expected in the parent's
		// coordinates.
		path.addCircle(view.getLeft() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2, radius, Path.Direction.CW);
		// The circle is intersected with any clip already on the canvas.
		canvas.clipPath(path);
	}

	@Override
	public void drawShadow(Canvas canvas) {
		canvas.drawOval(innerRect, innerDrawable.getPaint());
		canvas.drawOval(outerRect, outerDrawable.getPaint());
	}

	@Override
	public void setShadowParams(
			int topColor,
			int bottomColor,
			float topOffsetY,
			float bottomOffsetY,
			float topBlurSize,
			float bottomBlurSize,
			Rect shapeBounds
	) {
		// Both ovals keep the bounds' size and only move down; bounds (0,0,100,100) with
		// topOffsetY 4 give (0,4,100,104).
		outerRect.left = (float) shapeBounds.left;
		outerRect.top = (float) shapeBounds.top + topOffsetY;
		outerRect.right = (float) shapeBounds.right;
		outerRect.bottom = (float) shapeBounds.bottom + topOffsetY;

		innerRect.left = (float) shapeBounds.left;
		innerRect.top = (float) shapeBounds.top + bottomOffsetY;
		innerRect.right = (float) shapeBounds.right;
		innerRect.bottom = (float) shapeBounds.bottom + bottomOffsetY;

		ShapeDrawable outerDrawable = this.outerDrawable;
		outerDrawable.getPaint().setColor(topColor);
		// Only a positive blur size installs a blur; zero, a negative value or NaN clears it, so
		// an earlier blur does not stay on the reused paint.
		if (0.0f < topBlurSize) {
			outerDrawable.getPaint().setMaskFilter(new BlurMaskFilter(topBlurSize, BlurMaskFilter.Blur.NORMAL));
		} else {
			outerDrawable.getPaint().setMaskFilter(null);
		}
		ShapeDrawable innerDrawable = this.innerDrawable;
		innerDrawable.getPaint().setColor(bottomColor);
		if (0.0f < bottomBlurSize) {
			innerDrawable.getPaint().setMaskFilter(new BlurMaskFilter(bottomBlurSize, BlurMaskFilter.Blur.NORMAL));
		} else {
			innerDrawable.getPaint().setMaskFilter(null);
		}
	}

	@Override
	public void reset() {

	}

	@Override
	public void attachLayout(ShadowLayout parent) {
		final Path path = this.path;
		final RectF shapeRect = this.shapeRect;
		final float shapeWidth = shapeRect.width();
		// Radii equal to the width are larger than the rectangle allows, so they are scaled down
		// to fit and the added outline is fully rounded.
		path.addRoundRect(shapeRect, shapeWidth, shapeWidth, Path.Direction.CW);
	}
}
