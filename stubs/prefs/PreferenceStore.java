package prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for the Facebook SDK's report store under the name PreferenceStore: keeps saved reports in memory. */
public final class PreferenceStore {

    static final Map<String, String> SAVED = new ConcurrentHashMap<>();

    public static void saveString(String key, String value) {
        SAVED.put(key, value);
    }
}
