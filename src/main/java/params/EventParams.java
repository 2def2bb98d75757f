package params;

import androidx.collection.ArrayMap;

/**
 * The parameter map of an analytics event (and of the other small keyed maps the app builds the
 * same way).
 */
public class EventParams<K, V> extends ArrayMap<K, V> implements collection.ParamsMap<K, V> {

    public EventParams() {
        super();
    }

    public EventParams(int capacity) {
        super(capacity);
    }

    /** Copies another parameter map in (its entries win on shared keys). */
    public void putAll(EventParams<? extends K, ? extends V> params) {
        super.putAll((java.util.Map<? extends K, ? extends V>) params);
    }
}
