/*
 * Helpers for like icons. They provide a fixed list of on/off drawable pairs, a conversion that
 * turns bitmap or vector drawables into a bitmap drawable of a requested pixel size, and a linear
 * mapping between numeric ranges.
 */
package app.like;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.mumu.videochat.R;

import java.util.ArrayList;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class LikeResources {

    public static ArrayList getLikeIcons() {
        final ArrayList<LikeIconSpec> likeIcons = new ArrayList<>();

        // The list order is heart, star, thumb, which differs from the declaration order of
        // LikeType.
        likeIcons.add(new LikeIconSpec(R.drawable.heart_on, R.drawable.heart_off, LikeType.Heart));
        likeIcons.add(new LikeIconSpec(R.drawable.star_on, R.drawable.star_off, LikeType.Star));
        likeIcons.add(new LikeIconSpec(R.drawable.thumb_on, R.drawable.thumb_off, LikeType.Thumb));

        return likeIcons;
    }

    public static BitmapDrawable toBitmapDrawable(Context context, Drawable drawable, int widthPx, int heightPx) {
        //Creating bitmap to hold the drawable.
        Bitmap originalBitmap = null;
        // A bitmap drawable keeps its own bitmap and is resized below. Vector drawables are first
        // rendered onto a new ARGB_8888 canvas of the target size, and any other type throws
        // IllegalArgumentException.
        if (drawable instanceof BitmapDrawable) {
            originalBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            originalBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(originalBitmap);
            ((VectorDrawableCompat) drawable).setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else if (drawable instanceof VectorDrawable) {
            originalBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(originalBitmap);
            ((VectorDrawable) drawable).setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }

        //Scaling the image with filtering, to be attached to the view.
        int width = widthPx;
        int height = heightPx;
        Bitmap scaled = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), scaled);
        return bitmapDrawable;
    }

    public static double mapRange(final double value, final double inMin, final double inMax, final double outMin, final double outMax) {
        // Linear interpolation: mapRange(5, 0, 10, 0, 100) gives 0 + (5/10)*100 = 50. Values
        // outside the input range extrapolate past the output range, and equal inMin and inMax
        // divide by zero.
        return outMin + (((value - inMin) / (inMax - inMin)) * (outMax - outMin));
    }

}
