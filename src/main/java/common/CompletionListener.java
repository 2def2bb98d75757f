package common;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import callback.ResultCallback;
import config.source.ConfigParser;
import config.source.FirebaseConfigSource;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

/**
 * The app's own task-completion callbacks (a lambda group), picked by number. Without a number it
 * receives the analytics app-instance id lookup App starts, and logs the id or the failure.
 */
public final class CompletionListener implements OnCompleteListener<String> {

    /** The remote config key holding the encoded config. */
    public static final String FIREBASE_CONFIG_KEY = "remote_config";

    public final int kind;
    public final Object target;
    public final Object arg;

    public CompletionListener() {
        this(-1, null, null);
    }

    public CompletionListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 10: {
                // The Firebase config source's fetch-and-activate ended. A cancel was already
                // reported by TaskCallbackAdapter. The values count as cached when activate found
                // nothing new.
                if (task.isCanceled()) {
                    return;
                }
                ResultCallback callback = (ResultCallback) arg;
                if (!task.isSuccessful()) {
                    callback.onFailure(task.getException() != null ? task.getException()
                            : new IllegalStateException("firebase config fetch failed"));
                    return;
                }
                boolean activated = Boolean.TRUE.equals(task.getResult());
                RemoteConfig config = FirebaseApp.c().b(RemoteConfigComponent.class).getDefault();
                String value = config.getString(FIREBASE_CONFIG_KEY);
                Object result = TextUtils.isEmpty(value) ? null
                        : new ConfigParser((FirebaseConfigSource) target, !activated).apply(value);
                if (result == null) {
                    callback.onFailure(new IllegalStateException("no firebase config"));
                } else {
                    callback.onSuccess(result);
                }
                return;
            }
            default:
                if (task.isSuccessful()) {
                    Log.i("Analytics", "app instance id: " + task.getResult());
                } else {
                    Log.w("Analytics", "app instance id lookup failed", task.getException());
                }
        }
    }
}
