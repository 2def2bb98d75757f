// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (renamed into remoteconfig): no
// backend; fetches go through the fetch-handler stand-in, activate makes the fetched values the
// active ones, getString reads them ("" for a key without a value).
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfig {

    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "frc-activate");
        thread.setDaemon(true);
        return thread;
    });
    public final b_2 fetchHandler;
    private volatile Map<String, String> active = new HashMap<>();

    public RemoteConfig(Context context) {
        fetchHandler = new b_2(context);
    }

    /** True when fetched values were activated, false when there was nothing new. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            Map<String, String> fetched = fetchHandler.f.fetched;
            if (fetched == null || fetched.equals(active)) {
                return false;
            }
            active = new HashMap<>(fetched);
            return true;
        });
    }

    public String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }
}
