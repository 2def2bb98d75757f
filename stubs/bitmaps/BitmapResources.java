package bitmaps;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import engine.LoadedResource;
import recycle.BitmapStore;

/**
 * Stands in for Glide's BitmapResource.obtain under the name the image code uses: wraps a bitmap
 * in a resource that returns it to the pool; null for a null bitmap.
 */
public final class BitmapResources {

    private BitmapResources() {
    }

    public static LoadedResource wrap(Bitmap bitmap, BitmapStore store) {
        BitmapResource resource = BitmapResource.obtain(bitmap, store.pool);
        return resource == null ? null : new LoadedResource(resource);
    }
}
