package logging;

import android.util.Log;

/**
 * A tagged logger (new Logger(tag)) with static helpers for the transport code: getTag() gives
 * the logcat tag for a component, debug() logs a formatted line under it.
 */
public final class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    /** The logcat tag of a component (logcat tags stay within 23 characters). */
    public static String getTag(String component) {
        String tag = "TRuntime." + component;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void debug(String component, String format, Object argument) {
        String tag = getTag(component);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, argument));
        }
    }
}
