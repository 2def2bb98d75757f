package attribution;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import app.analytics2.ProgressAnimatorListener;

/**
 * Attribution (Adjust) for the app: App configures Adjust with the single instance as the owner of
 * attribution changes, and ActivityCallbacks tells Adjust when the app is in the foreground.
 */
public final class AdjustManager extends ProgressAnimatorListener {

    private static AdjustManager instance;

    public static synchronized AdjustManager getInstance() {
        if (instance == null) {
            instance = new AdjustManager();
        }
        return instance;
    }

    /** Resumes Adjust with each resumed activity and pauses it with each paused one. */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
