/*
 * Transformation that copies a bitmap at its own size and paints a solid color over the whole
 * area. The color is part of the cache key and equality; how much of the original shows through
 * depends on the color's alpha.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import loading.CacheKey;

import recycle.BitmapStore;

import transforms.BitmapTransform;

/**
 * 将Bitmap在绘制时进行颜色过滤
 */
public final class TintTransformation extends BitmapTransform {
    // id bytes
    public static final byte[] ID_BYTES = ("com.mumu.videochat.support.glide.transformations.TintTransformation").getBytes(CacheKey.CHARSET);
    public final int color;

    public TintTransformation(int color) {
        this.color = color;
    }

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Only 4 of the buffer's 8 bytes are written, but all 8 go into the digest.
        messageDigest.update(ByteBuffer.allocate(8).putInt(color).array());
    }

    @Override
    public Bitmap transformBitmap(Context context, BitmapStore bitmapPool, Bitmap toTransform, int morpheus, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap.Config config = (toTransform.getConfig() != null) ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = bitmapPool.obtain(width, height, config);
        // Falls back to a new bitmap when the pool returns null.
        if (null == bitmap) {
            bitmap = Bitmap.createBitmap(width, height, config);
        }
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect(0, 0, width, height);
        // Null source rect and paint copy the full source unscaled, since rect matches its size.
        canvas.drawBitmap(toTransform, null, rect, null);
        // The color is drawn over the copied pixels, so a color with alpha 0x80 roughly halves the
        // image's visibility.
        ColorDrawable tint = new ColorDrawable(color);
        tint.setBounds(rect);
        tint.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TintTransformation && ((TintTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return 2124180540;
    }
}
