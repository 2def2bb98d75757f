package config;

import abt.AbtIntegration;
import configcache.ConfigCache;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stands in for Firebase Remote Config's FirebaseRemoteConfig under the name ExperimentsUpdater. */
public class ExperimentsUpdater {

    public final ConfigCache cache = new ConfigCache();
    public AbtIntegration abt;

    /** Turns the experiments array into one string map per experiment. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> map = new java.util.HashMap<>();
            org.json.JSONObject item = experiments.getJSONObject(i);
            for (java.util.Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, item.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
