package collection;

import java.util.Map;

/** A small keyed map as the app builds them (EventParams is one). */
public interface ParamsMap<K, V> extends Map<K, V> {
}
