/*
 * Holds image compression settings copied from a Builder and creates unique thumbnail file paths
 * in a cache directory. getCacheFile resolves cachePath on first use, then builds each name from
 * the current time and a random number.
 */
package image.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lorvavan.chat.App;

import java.io.File;
import java.util.ArrayList;

public final class CompressManager implements Handler.Callback {

    public final String sourcePath;
    public final int ignoreBy;
    public final String targetDir;
    public String cachePath;

    public static final class Builder {

        public String sourcePath;
        public String targetDir;
        public String subDir;
        public final ArrayList<Object> ignoredPaths = new ArrayList<>();
        public int ignoreBy = 100;

        public Builder(App app) {
        }


    }

    public CompressManager(Builder builder) {
        ArrayList<Object> ignoredPaths = builder.ignoredPaths;
        this.sourcePath = builder.sourcePath;
        this.targetDir = builder.targetDir;
        // The builder's subDir becomes the cache directory. When it is empty, getCacheFile fills
        // it in.
        this.cachePath = builder.subDir;
        this.ignoreBy = builder.ignoreBy;
        new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Returns a fresh thumbnail path under cachePath. If cachePath is empty, it is filled once
     * from the external cache directory, or the internal cache directory when that is unusable,
     * and then reused.
     */
    public File getCacheFile(Context context, String suffix) {
        if (TextUtils.isEmpty(cachePath)) {
            File externalFilesDir = context.getExternalCacheDir();

            File cacheFile = null;

            if (externalFilesDir != null) {
                cacheFile = new File(externalFilesDir, "luban_disk_cache");
                // mkdirs returns false when the directory already exists. The directory is
                // therefore dropped only if it is still missing or is not a directory.
                boolean mkResult = cacheFile.mkdirs();

                if (!mkResult && (!cacheFile.exists() || !cacheFile.isDirectory())) {
                    cacheFile = null;
                }
            } else {
                Log.isLoggable("Luban", Log.ERROR);
            }

            // Falls back to the app's internal cache when external storage gave no usable
            // directory.
            cachePath = (cacheFile != null ? cacheFile : context.getCacheDir()).getAbsolutePath();
        }

        // The name is the time in milliseconds, then a random 0..999 with no padding, then
        // _thumbnail and the suffix or .jpg. Time 5000 and random 42 give 500042_thumbnail.jpg.
        String cacheBuilder = cachePath +
                "/" +
                System.currentTimeMillis() +
                ((int) (Math.random() * 1000)) +
                "_thumbnail" +
                (TextUtils.isEmpty(suffix) ? ".jpg" : suffix);

        return new File(cacheBuilder);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
