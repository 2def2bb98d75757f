/*
 * Identity transformation: returns the resource unchanged, adds only its fixed identifier bytes to
 * the cache key, and equals every other NoTransformation instance.
 */
package app.image.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.h_2;

import engine.LoadedResource;

import java.security.MessageDigest;

import loading.CacheKey;
import loading.ImageTransformation;

/**
 * 无变换
 */
public final class NoTransformation implements ImageTransformation<Bitmap> {
    public final static byte[] ID_BYTES = "com.match.u.chat.support.glide.transformations.NoTransformation".getBytes(CacheKey.CHARSET);
    public static NoTransformation INSTANCE;

    @Override
    public LoadedResource transform(h_2 requestManager, LoadedResource resource, int widthMax, int heightMax) {
        return resource;
    }

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        // With no parameters, the identifier alone makes the key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NoTransformation;
    }

    @Override
    public int hashCode() {
        // Constant hash matches equals, which treats all instances as one.
        return -1878174115;
    }
}
