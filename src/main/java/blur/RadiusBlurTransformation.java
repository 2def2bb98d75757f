/*
 * A Glide transformation that draws the source into a pooled ARGB_8888 bitmap shrunk by the
 * sampling factor, box-blurs that copy in place with BlurUtils, and wraps it as a resource tied to
 * the same pool. The cache key, equals and hashCode all use both radius and sampling, so Glide
 * caches each pair separately.
 */
package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import bitmaps.BitmapResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.h_2;

import engine.LoadedResource;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import loading.CacheKey;
import loading.ImageTransformation;

import recycle.BitmapStore;

/**
 * Blurs an image by radius after scaling it down by sampling (0 or 1: no scaling).
 */
public final class RadiusBlurTransformation implements ImageTransformation<Bitmap> {

    public static final byte[] ID_BYTES = "blur.RadiusBlurTransformation".getBytes(CacheKey.CHARSET);
    public final int radius;
    public final int sampling;

    public RadiusBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public LoadedResource transform(h_2 glide, LoadedResource resource, int outWidth, int outHeight) {
        BitmapStore pool = new BitmapStore(Glide.get(glide).getBitmapPool());
        Bitmap source = (Bitmap) resource.get();
        // Sampling below 1 is treated as 1. Example: a 1000x600 source with sampling 4 gives a
        // 250x150 bitmap, and each side is kept at least 1 pixel.
        int scale = Math.max(1, sampling);
        int width = Math.max(1, source.getWidth() / scale);
        int height = Math.max(1, source.getHeight() / scale);
        Bitmap bitmap = pool.obtain(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes drawBitmap shrink the whole source into the smaller bitmap, and
        // the filter flag smooths that downscale.
        canvas.scale(1f / scale, 1f / scale);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);
        return BitmapResources.wrap(BlurUtils.blur(bitmap, radius), pool);
    }

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes follow the class id: radius, then sampling, each a big-endian int.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampling).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RadiusBlurTransformation && ((RadiusBlurTransformation) o).radius == radius
                && ((RadiusBlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ByteBuffer.wrap(ID_BYTES).hashCode() * 31 + radius * 1000 + sampling;
    }
}
