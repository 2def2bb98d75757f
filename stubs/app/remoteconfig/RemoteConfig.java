package app.remoteconfig;

import app.config.ConfigStore;
import config.ExperimentsUpdater;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for FirebaseRemoteConfig under the name RemoteConfig: store = the activated config cache,
 * executor runs the steps after a write.
 */
public class RemoteConfig extends ExperimentsUpdater {

    public final ConfigStore store = new ConfigStore();
    public final Executor executor = Executors.newSingleThreadExecutor();
}
