package configcache;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Firebase Remote Config's ConfigCacheClient under the name ConfigCache. */
public final class ConfigCache {

    public Task<ConfigResponse> pendingTask;
    public final Map<String, Object> store = new HashMap<>();
}
