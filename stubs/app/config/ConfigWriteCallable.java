package app.config;

import java.util.concurrent.Callable;

/** Stands in for Firebase Remote Config's cache write step under the name ConfigWriteCallable: stores the snapshot. */
public class ConfigWriteCallable implements Callable<Void> {

    private final ConfigStore store;
    private final ConfigSnapshot snapshot;

    public ConfigWriteCallable(ConfigStore store, ConfigSnapshot snapshot) {
        this.store = store;
        this.snapshot = snapshot;
    }

    @Override
    public Void call() {
        store.snapshot = snapshot;
        return null;
    }
}
