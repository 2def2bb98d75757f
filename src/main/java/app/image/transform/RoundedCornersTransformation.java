/*
 * Transformation that lets the parent class size the bitmap, then copies it onto a pooled bitmap
 * as a rounded rectangle with the given corner radius, leaving the corners transparent.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import bitmaps.BitmapUtils;

import checks.Checks;

import recycle.BitmapStore;

import transforms.SizedBitmapTransform;

/**
 * 变换裁剪后的Bitmap为具有圆角的Bitmap
 */
public final class RoundedCornersTransformation extends SizedBitmapTransform {
    public final int radius;

    public RoundedCornersTransformation(int corner, int widthMax, int heightMax) {
        super(widthMax, heightMax);
        radius = corner;
    }

    @Override
    public Bitmap transformBitmap(Context context, BitmapStore bitmapPool, Bitmap toTransform, int morpheus, int outHeight) {
        Bitmap transform = super.transformBitmap(context, bitmapPool, toTransform, morpheus, outHeight);
        int inRadius = radius;
        // Radius must be positive; this is checked only after the parent transform has already
        // run.
        Checks.checkArgument("roundingRadius must be greater than 0.", inRadius > 0);
        Bitmap.Config config = BitmapUtils.safeConfig(transform);
        // The shader source may be a different bitmap from transform; if so it goes back to the
        // pool once drawn.
        Bitmap suitable = BitmapUtils.alphaSafeBitmap(transform, bitmapPool);
        Bitmap roundedBitmap = bitmapPool.obtain(suitable.getWidth(), suitable.getHeight(), config);
        // Transparent corners need an alpha channel.
        roundedBitmap.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(suitable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0f, 0f, roundedBitmap.getWidth(), roundedBitmap.getHeight());
        // Drawing happens under the shared lock held by BitmapUtils, released in finally even if a
        // draw call throws.
        BitmapUtils.drawLock.lock();
        try {
            Canvas canvas = new Canvas(roundedBitmap);
            // Clearing first wipes any pixels left in a reused pool bitmap.
            canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, inRadius, inRadius, paint);
            canvas.setBitmap(null);
        } finally {
            BitmapUtils.drawLock.unlock();
        }
        if (!suitable.equals(transform)) {
            bitmapPool.release(suitable);
        }
        return roundedBitmap;
    }
}
