/*
 * Turns a Play services Task cancel and an RxJava error Consumer call into onFailure calls on one
 * ResultCallback.
 */
package config.source;

import callback.ResultCallback;

import com.google.android.gms.tasks.OnCanceledListener;

import io.reactivex.functions.Consumer;

public final class TaskCallbackAdapter implements OnCanceledListener, Consumer {

    public final ResultCallback callback;

    public TaskCallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        // A cancel carries no error of its own, so one is created with the message task
        // onCanceled.
        callback.onFailure(new IllegalStateException("task onCanceled"));
    }

    @Override
    public final void accept(Object throwable) {
        // The value must be a Throwable; anything else throws ClassCastException.
        callback.onFailure((Throwable) throwable);
    }
}
