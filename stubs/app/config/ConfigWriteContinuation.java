package app.config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands in for Firebase Remote Config's after-write step under the name ConfigWriteContinuation: yields the snapshot. */
public class ConfigWriteContinuation implements SuccessContinuation<Void, ConfigSnapshot> {

    private final ConfigStore store;
    private final ConfigSnapshot snapshot;

    public ConfigWriteContinuation(ConfigStore store, ConfigSnapshot snapshot) {
        this.store = store;
        this.snapshot = snapshot;
    }

    @Override
    public Task<ConfigSnapshot> then(Void ignored) {
        return Tasks.forResult(snapshot);
    }
}
