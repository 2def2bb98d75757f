package transforms;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import recycle.BitmapStore;

/**
 * Stands in for a Glide crop transformation with a fixed target size: centre-crops to the size given
 * at construction (Glide's TransformationUtils.centerCrop), whatever size the request asks for.
 */
public class SizedBitmapTransform extends BitmapTransform {

    public final int width;

    public final int height;

    public SizedBitmapTransform(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transformBitmap(Context context, BitmapStore bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(bitmapPool.pool, toTransform, width, height);
    }

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
    }
}
