package events;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the events reported to it, by type.
 */
public final class EventReporter {

    public final Map<String, Integer> counts = new HashMap<>();

    public synchronized void report(String type) {
        Integer count = counts.get(type);
        counts.put(type, count == null ? 1 : count + 1);
    }
}
