/*
 * Runs one of a numbered set of task bodies when called: kind picks the body, and target and arg
 * are the inputs that the chosen case casts to the types it needs.
 */
package callables;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

/**
 * The app's own task bodies (a lambda group), picked by number.
 */
public final class TaskCallable implements Callable<Object> {

    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskCallable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object call() {
        switch (kind) {
            // Kind 1 expects a RemoteConfig as target and a RemoteConfigSettings as arg; any other
            // types fail at the casts.
            case 1: {
                // Stores the remote config settings; later fetches read the minimum interval back.
                RemoteConfig config = (RemoteConfig) target;
                RemoteConfigSettings settings = (RemoteConfigSettings) arg;
                // Both seconds values are written in one edit and committed together.
                config.fetchHandler.h.a.edit()
                        .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                        .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                        .commit();
                // Only the stored side effect matters, so the result is null.
                return null;
            }
            default:
                // A kind with no case throws, rather than quietly returning null.
                throw new IllegalArgumentException("unknown task " + kind);
        }
    }
}
