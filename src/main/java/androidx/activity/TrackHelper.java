package androidx.activity;

import params.EventParams;

/**
 * Outlined analytics helpers: base parameters plus two pairs, and an event with one parameter.
 */
public final class TrackHelper {

    private TrackHelper() {
    }

    public static EventParams paramsOf(String key1, Object value1, String key2, Object value2) {
        return h_2.k(key1, value1, key2, value2);
    }

    public static void trackEvent(String key, Object value, String event) {
        h_2.q(key, value, event);
    }
}
