package measurement;

import analyticsbridge.AnalyticsReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase Analytics' AnalyticsConnector under the name EventLogger: one listener per origin;
 * registering a second one for an origin answers null, as the connector does.
 */
public class EventLogger {

    private final Map<String, AnalyticsReceiver> listeners = new HashMap<>();

    public synchronized ListenerHandle registerListener(String origin, AnalyticsReceiver receiver) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, receiver);
        return new ListenerHandle() {
        };
    }
}
