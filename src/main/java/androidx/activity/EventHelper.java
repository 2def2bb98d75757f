package androidx.activity;

/**
 * Outlined analytics helper: sends event with the base parameters plus key = value.
 */
public final class EventHelper {

    private EventHelper() {
    }

    public static void logEvent(String key, Object value, String event) {
        h_2.q(key, value, event);
    }
}
