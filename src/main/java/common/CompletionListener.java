package common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the analytics app-instance id lookup App starts, and logs the id or the failure.
 */
public final class CompletionListener implements OnCompleteListener<String> {

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.i("Analytics", "app instance id: " + task.getResult());
        } else {
            Log.w("Analytics", "app instance id lookup failed", task.getException());
        }
    }
}
