package tracking;

import app.analytics.AnalyticsEvents;

import java.util.Map;

import params.EventParams;

/**
 * Outlined analytics helpers (events with the base parameters plus two pairs, or with a prepared
 * map) and the two string joins that were outlined next to them.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /** The base event parameters, to add to and send with track(event, params). */
    public static EventParams createParams() {
        return AnalyticsEvents.createBaseParams();
    }

    public static void track(String event, Map<String, Object> params) {
        AnalyticsEvents.sendEvent(event, params);
    }

    /** Sends event with the base parameters plus the two given pairs. */
    public static void track(String key1, Object value1, String key2, Object value2, String event) {
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put(key1, value1);
        params.put(key2, value2);
        AnalyticsEvents.sendEvent(event, params);
    }

    public static void logEvent(String key1, Object value1, String key2, Object value2, String event) {
        track(key1, value1, key2, value2, event);
    }

    public static void trackEvent(String key1, Object value1, String key2, Object value2, String event) {
        track(key1, value1, key2, value2, event);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** builder's text followed by middle and end, e.g. "prefix_" + name + "_rule". */
    public static String buildKey(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
