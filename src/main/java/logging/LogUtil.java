/*
 * Writes debug lines and exceptions to logcat under one fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Debug logging of the app's background tasks.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Throwable throwable) {
        // String.valueOf writes a null message as "null"; the throwable's stack trace is logged
        // with it.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
