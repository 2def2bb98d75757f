package a0;

import android.util.Log;

import app.analytics.AnalyticsEvents;

import params.EventParams;

/**
 * The app's own outlined helpers kept under this package name: an analytics event with two
 * parameters, a debug log line, and joining two strings.
 */
public final class g_2 {

    private g_2() {
    }

    /** Sends event with the base parameters plus the two given pairs. */
    public static void n(String key1, Object value1, String key2, Object value2, String event) {
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put(key1, value1);
        params.put(key2, value2);
        AnalyticsEvents.sendEvent(event, params);
    }

    /** Logs message followed by value under tag. */
    public static void m(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static String e(String first, String second) {
        return first + second;
    }
}
