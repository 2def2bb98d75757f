package androidx.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvents;

import params.EventParams;

/**
 * The app's own outlined helpers kept under this package name: analytics events with one or two
 * parameters, colouring a view, and string building.
 */
public final class h_2 {

    private h_2() {
    }

    /** Base event parameters plus the two given pairs. */
    public static EventParams k(String key1, Object value1, String key2, Object value2) {
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    /** Sends event with the base parameters plus key = value. */
    public static void q(String key, Object value, String event) {
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put(key, value);
        AnalyticsEvents.sendEvent(event, params);
    }

    /** Gives view the background colour colorRes, resolved in the fragment's context. */
    public static void n(Fragment fragment, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder i(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
