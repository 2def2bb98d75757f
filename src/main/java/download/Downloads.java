package download;

import android.content.Context;

import java.io.File;

/**
 * Download set-up: App calls init once; the download folder lives under the app's files dir.
 */
public final class Downloads {

    public static Context context;
    public static File directory;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        directory = new File(context.getFilesDir(), "downloads");
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }
}
