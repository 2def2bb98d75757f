package bitmaps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

import recycle.BitmapStore;

/**
 * Stands in for the helpers of Glide's TransformationUtils under the names the image code uses:
 * drawLock = getBitmapDrawableLock(), safeConfig = getAlphaSafeConfig, alphaSafeBitmap = getAlphaSafeBitmap.
 */
public final class BitmapUtils {

    public static final Lock drawLock = TransformationUtils.getBitmapDrawableLock();

    private BitmapUtils() {
    }

    public static Bitmap.Config safeConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static Bitmap alphaSafeBitmap(Bitmap bitmap, BitmapStore store) {
        Bitmap.Config config = safeConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap argbBitmap = store.obtain(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(argbBitmap).drawBitmap(bitmap, 0f, 0f, null);
        return argbBitmap;
    }
}
