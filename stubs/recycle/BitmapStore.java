package recycle;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Stands in for Glide's com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool under the name
 * the image code uses: obtain = get, release = put.
 */
public class BitmapStore {

    public final BitmapPool pool;

    public BitmapStore(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    public void release(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
