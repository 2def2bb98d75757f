/*
 * Wraps the analytics instance so that its app-instance id can be read on a background executor;
 * call does the lookup and returns the id.
 */
package measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

/**
 * Reads the analytics app-instance id (run on InstanceIdExecutor).
 */
public final class InstanceIdCallable implements Callable<String> {

    public final FirebaseAnalytics analytics;

    public InstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.a.zzj();
    }
}
