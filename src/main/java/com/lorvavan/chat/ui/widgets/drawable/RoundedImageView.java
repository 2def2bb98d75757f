/*
 * Clips the drawn image to an oval or to a rounded rectangle inside the padding. The constructor
 * reads the two app attributes from the raw attribute set and parses the radius text itself.
 * onDraw rebuilds the clip path for the current size and only then lets ImageView draw.
 */
package com.lorvavan.chat.ui.widgets.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * Image view whose content is clipped to rounded corners, or to an oval. The layout gives the
 * radius with app:riv_corner_radius (a dimension) and the oval shape with app:riv_oval; without
 * either the image is clipped to an oval, as for avatars.
 */
public class RoundedImageView extends ImageView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * -1 until a radius attribute is read; the radius only matters when oval is false.
     */
    private float cornerRadius = -1f;
    private boolean oval = true;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String radius = attrs.getAttributeValue(APP_NS, "riv_corner_radius");
            if (radius != null) {
                // A radius turns the oval off, but an explicit riv_oval, read next, still decides;
                // when riv_oval is absent, the value just set is kept.
                cornerRadius = parseDimension(radius);
                oval = false;
            }
            oval = attrs.getAttributeBooleanValue(APP_NS, "riv_oval", oval);
        }
    }

    /**
     * Reads a dimension written as "8.0dip", "8dp", "12.0px" or "10sp".
     */
    private float parseDimension(String value) {
        int unit = TypedValue.COMPLEX_UNIT_PX;
        String number = value;
        // dip is tested together with dp so that each suffix cuts the right number of letters.
        // "8.0dip" leaves "8.0" in dip, which is 16 px at density 2.
        if (value.endsWith("dip") || value.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = value.substring(0, value.length() - (value.endsWith("dip") ? 3 : 2));
        } else if (value.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            number = value.substring(0, value.length() - 2);
        } else if (value.endsWith("px")) {
            number = value.substring(0, value.length() - 2);
        }
        try {
            // Text with no known suffix is taken as pixels.
            return TypedValue.applyDimension(unit, Float.parseFloat(number), getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            // Text that isn't a number gives a radius of 0, so the corners are square.
            return 0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds follow the current size and padding on every draw, so a resized view needs no
        // extra call.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The save count lets restoreToCount drop the clip after the image is drawn, so anything
        // drawn later is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
