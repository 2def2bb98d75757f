package androidx.activity;

import params.EventParams;

/**
 * Outlined analytics helper: base event parameters plus two pairs.
 */
public final class ParamMaps {

    private ParamMaps() {
    }

    public static EventParams of(String key1, Object value1, String key2, Object value2) {
        return h_2.k(key1, value1, key2, value2);
    }
}
