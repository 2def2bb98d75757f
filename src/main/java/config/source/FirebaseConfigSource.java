/*
 * Fetches remote config through the Firebase Remote Config library. load applies settings with a 5
 * second fetch timeout and a 2 hour minimum fetch interval. It then builds a task chain that
 * starts from the cached config and fetches using the stored minimum interval and extra headers.
 * The chain ends in two listeners: a cancel becomes a failure on the callback, and completion is
 * handed to CompletionListener together with this source and the callback.
 */
package config.source;

import callables.TaskCallable;

import com.facebook.login.n_2;
import com.facebook.r_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import common.CompletionListener;

import executors.InlineExecutor;

import fetch.FetchContinuation;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import remote.ConfigSource;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigSettings;

import app.config3.ConfigRequestCallback;

public final class FirebaseConfigSource extends ConfigSource {

    public FirebaseConfigSource() {
        super(1);
    }

    @Override
    public final void load(final ConfigRequestCallback callback) {
        RemoteConfig instance = FirebaseApp.c().b(RemoteConfigComponent.class).getDefault();

        RemoteConfigSettings.Builder configSettingsBuilder = new RemoteConfigSettings.Builder();
        configSettingsBuilder.fetchTimeoutInSeconds = 5L;
        // Two hours converts to 7200 seconds.
        long seconds = TimeUnit.HOURS.toSeconds(2L);
        if (seconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        configSettingsBuilder.minimumFetchIntervalInSeconds = seconds;

        RemoteConfigSettings configSettings = new RemoteConfigSettings(configSettingsBuilder);

        // apply the settings, then fetch with the stored minimum interval and activate
        TaskCallable applySettings = new TaskCallable(1, instance, configSettings);
        Executor executor = instance.executor;
        Tasks.call(executor, applySettings);

        b_2 fetchHandler = instance.fetchHandler;
        c_2 metadata = fetchHandler.h;
        long defaultInterval = b_2.j;
        // The interval comes from stored metadata, falling back to defaultInterval when none is
        // stored.
        long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // A new HashMap copied from the handler's headers, so adding the fetch type header leaves
        // the handler's map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.i);
        headers.put("X-Firebase-RC-Fetch-Type", b_2.b_3.BASE.a() + "/1");

        Task cachedConfig = fetchHandler.f.b();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);

        cachedConfig.continueWithTask(fetchHandler.c, fetchContinuation)
                .onSuccessTask(InlineExecutor.INSTANCE, new r_2(21))
                .onSuccessTask(executor, new n_2(instance, 7))
                .addOnCanceledListener(new TaskCallbackAdapter(callback))
                .addOnCompleteListener(new CompletionListener(10, this, callback));
    }

    @Override
    public final String getName() {
        return "firebase";
    }
}
