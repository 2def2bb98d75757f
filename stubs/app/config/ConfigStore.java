package app.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for Firebase Remote Config's ConfigCacheClient under the name ConfigStore: keeps the last written
 * snapshot; executor runs its writes.
 */
public class ConfigStore {

    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile ConfigSnapshot snapshot;
}
