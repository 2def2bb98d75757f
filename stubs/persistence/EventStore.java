package persistence;

/**
 * Stands in for Firebase datatransport's SQLiteEventStore under the name EventStore: Callback = its Function,
 * MetadataEntry = an event's metadata pair, clock = its wall clock.
 */
public class EventStore {

    public interface Callback {
        Object apply(Object value);
    }

    public interface Clock {
        long now();
    }

    public final Clock clock = System::currentTimeMillis;

    /** The events waiting to be sent to the target; nothing is stored here, so none are. */
    public Iterable<Object> queryPending(Object target) {
        return java.util.Collections.emptyList();
    }

    /** Records a batch whose send failed (recordFailure); nothing is stored here, so nothing is kept. */
    public void recordBatch(Iterable<?> events) {
    }

    /** Records when the target may next be called (recordNextCallTime); nothing is stored here, so nothing is kept. */
    public void setNextCallTime(long time, Object target) {
    }

    /** Drops stored events past their age limit; nothing is stored here, so nothing is dropped. */
    public Object runMaintenance() {
        return null;
    }

    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
