package configcache;

import org.json.JSONArray;

/** Stands in for Firebase Remote Config's ConfigContainer under the name ConfigResponse. */
public class ConfigResponse {

    public JSONArray experiments = new JSONArray();
}
