/*
 * Glide transformation that blurs an image at reduced size. It shrinks both sides by the sample
 * size, takes a bitmap that size from Glide's pool or creates one, draws the source scaled into it
 * with filtering, blurs it, and wraps the result with the pool. Radius and sample size feed the
 * cache key and equality.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import bitmaps.BitmapResources;

import blur.BlurUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.h_2;
import com.lorvavan.chat.App;

import engine.LoadedResource;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import loading.CacheKey;
import loading.ImageTransformation;

import recycle.BitmapStore;

/**
 * 快速模糊变换。变换步骤：
 * <p>
 * 1. 判断是否需要下采样
 * 2. 根据采样率，从池中获取Bitmap并复用
 * 3. 绘制原图到复用Bitmap上
 * 4. 模糊
 *
 */
public final class FastBlurTransformation implements ImageTransformation<Bitmap> {
    /**
     * Fixed identifier bytes that start the cache-key digest.
     */
    public final static byte[] ID_BYTES = "com.match.u.chat.support.glide.transformations.FastBlurTransformation".getBytes(CacheKey.CHARSET);
    public final int blurRadius;
    public final int sampleSize;

    public FastBlurTransformation(int radius, int down) {
        blurRadius = radius;
        sampleSize = down;
    }

    @Override
    public LoadedResource transform(h_2 glide, LoadedResource bitmap, int targetHeight, int outWidth) {
        BitmapStore bitmapPool = new BitmapStore(Glide.get(glide).getBitmapPool());
        Bitmap currentBitmap = (Bitmap) bitmap.get();
        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();
        // Downsampling applies only when both sides are at least sampleSize; e.g. 400x300 with 4
        // gives 100x75, while a 3-pixel side keeps full size.
        if (width >= sampleSize && height >= sampleSize) {
            width /= sampleSize;
            height /= sampleSize;
        }
        Bitmap blurBitmap = null;
        try {
            Bitmap inBitmap = bitmapPool.obtain(width, height, Bitmap.Config.ARGB_8888);
            blurBitmap = inBitmap == null ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : inBitmap;
            Canvas canvas = new Canvas(blurBitmap);
            // With sampleSize 1 the widths match and drawing is unscaled.
            float scale = width == currentBitmap.getWidth() ? 1f : (float) 1 / sampleSize;
            // When downsampled, scaling the canvas by 1/sampleSize shrinks the original to fit the smaller bitmap.
            canvas.scale(scale, scale);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(currentBitmap, 0, 0, paint);
            blurBitmap = BlurUtils.blur(blurBitmap, blurRadius);
        } catch (OutOfMemoryError e1) {
            App.instance.onLowMemory();
            return bitmap;
        } catch (Exception e2) {
            e2.printStackTrace();
            return bitmap;
        }
        return BitmapResources.wrap(blurBitmap, bitmapPool);
    }

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius and sample size go in as two 4-byte ints filling an 8-byte buffer.
        messageDigest.update(ByteBuffer.allocate(8).putInt(blurRadius).putInt(sampleSize).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FastBlurTransformation) {
            FastBlurTransformation that = (FastBlurTransformation) o;
            return that.blurRadius == blurRadius && that.sampleSize == sampleSize;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since equal instances always share it.
        return -1298259521;
    }
}
