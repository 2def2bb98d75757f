package transforms;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

import recycle.BitmapStore;

/**
 * Stands in for Glide's com.bumptech.glide.load.resource.bitmap.BitmapTransformation under the name
 * the image code uses: transform hands on to transformBitmap(Context, BitmapStore, ...), and
 * updateDiskCacheKey to updateCacheKey.
 */
public abstract class BitmapTransform implements Transformation<Bitmap> {

    public abstract Bitmap transformBitmap(Context context, BitmapStore bitmapPool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateCacheKey(MessageDigest messageDigest);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        int targetWidth = outWidth == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        // Glide hands subclasses its BitmapPool itself; this stub instead builds a new BitmapStore
        // around that pool on every call and passes that.
        Bitmap transformed = transformBitmap(context.getApplicationContext(), new BitmapStore(pool), toTransform, targetWidth, targetHeight);
        return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, pool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        updateCacheKey(messageDigest);
    }
}
