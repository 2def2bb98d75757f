/*
 * Rectangular shadow outline whose corner rounding comes from cornerRadius. At zero or below, the
 * shadow layers are drawn as plain rectangles and clipToView leaves the canvas alone; above zero,
 * both layers and the clip use rounded rectangles with that radius. setShadowParams derives
 * integer rectangles for the two layers from the shape bounds, sets each layer's color and blur,
 * and must run before drawShadow.
 */
package shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import com.ytjojo.shadowlayout.ShadowLayout;

public final class RectShadowShape implements ShadowShape {
	public final Rect outerRect;
	public final Rect innerRect;
	public final ShapeDrawable outerDrawable;
	public final ShapeDrawable innerDrawable;
	public final Path path = new Path();
	public final RectF shapeRect = new RectF();

	/**
	 * Plain public field starting at 0, so rounding stays off until a caller assigns a positive
	 * value.
	 */
	public int cornerRadius = 0;

	public RectShadowShape() {
		this.outerRect = new Rect();
		this.innerRect = new Rect();
		this.outerDrawable = new ShapeDrawable(new RectShape());
		this.innerDrawable = new ShapeDrawable(new RectShape());
	}

	@Override
	public void attachLayout(ShadowLayout parent) {
	}

	@Override
	public void clipToView(Canvas canvas, View view) {
		// Without rounding no clip is applied and the path is left untouched.
		if (this.cornerRadius <= 0) {
			return;
		}
		final RectF rectF = this.shapeRect;
		// The view's frame is in parent coordinates, so the canvas must be too.
		rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		final Path path = this.path;
		path.reset();
		float radius = this.cornerRadius;
		path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
		canvas.clipPath(path);
	}

	@Override
	public void drawShadow(Canvas canvas) {
		final int cornerRadius = this.cornerRadius;
		if (cornerRadius <= 0) {
			// The inner layer is painted first, so the outer layer covers it where they overlap.
			canvas.drawRect(innerRect, innerDrawable.getPaint());
			canvas.drawRect(outerRect, outerDrawable.getPaint());
		} else {
			// The integer rectangles are copied into float rectangles because drawRoundRect takes
			// a RectF.
			RectF rectF = new RectF(innerRect.left, innerRect.top, innerRect.right, innerRect.bottom);
			canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, innerDrawable.getPaint());
			RectF rectFO = new RectF(outerRect.left, outerRect.top, outerRect.right, outerRect.bottom);
			canvas.drawRoundRect(rectFO, this.cornerRadius, this.cornerRadius, outerDrawable.getPaint());
		}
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
		outerRect.left = shapeBounds.left;
		// Tops move by the full offset but bottoms by half, and sums are truncated toward zero:
		// bounds (0,0,100,50) with topOffsetY 6 give (0,6,100,53), 3 pixels shorter.
		outerRect.top = (int) (shapeBounds.top + topOffsetY);
		outerRect.right = shapeBounds.right;
		outerRect.bottom = (int) (shapeBounds.bottom + topOffsetY / 2);

		innerRect.left = shapeBounds.left;
		innerRect.top = (int) (shapeBounds.top + bottomOffsetY);
		innerRect.right = shapeBounds.right;
		innerRect.bottom = (int) (shapeBounds.bottom + bottomOffsetY / 2);

		ShapeDrawable outerDrawable = this.outerDrawable;
		outerDrawable.getPaint().setColor(topColor);
		// A blur is installed only for a positive size; otherwise it is cleared from the reused
		// paint.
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
}
