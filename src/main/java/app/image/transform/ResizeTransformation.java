/*
 * Transformation that redraws a bitmap at the fixed width and height given to its constructor,
 * stretching it to fill, and ignores the requested output size passed to transformBitmap. The
 * target comes from the bitmap pool, and both dimensions feed the cache key and equality.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import loading.CacheKey;

import recycle.BitmapStore;

import transforms.BitmapTransform;

public final class ResizeTransformation extends BitmapTransform {
    // id bytes
    public static final byte[] ID_BYTES = ("com.mumu.videochat.support.glide.transformations.ResizeTransformation").getBytes(CacheKey.CHARSET);
    public final int width;
    public final int height;

    public ResizeTransformation(int widthMax, int outHeight) {
        width = widthMax;
        height = outHeight;
    }

    @Override
    public Bitmap transformBitmap(Context context, BitmapStore bitmapPool, Bitmap toTransform, int morxpheus, int outHeight) {
        // A null config, which a bitmap can report, falls back to ARGB_8888.
        Bitmap.Config config = (toTransform.getConfig() != null) ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap resizeBitmap = bitmapPool.obtain(width, height, config);
        Canvas canvas = new Canvas(resizeBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A null source rect draws the whole source scaled to the target rect without keeping
        // aspect ratio; e.g. 200x100 into 50x50 squashes width fourfold and height twofold.
        canvas.drawBitmap(toTransform, null, new Rect(0, 0, width, height), paint);
        return resizeBitmap;
    }

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResizeTransformation) {
            ResizeTransformation other = (ResizeTransformation) o;
            return other.width == width && other.height == height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 291620917;
    }
}
