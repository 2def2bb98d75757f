package support;

import android.os.SystemClock;
import android.util.Log;

/**
 * Start-up timer: App creates one when onCreate begins and calls stop() when its set-up is done;
 * stop() logs how long the application set-up took.
 */
public final class RippleStopRunnable {

    public static long startTime;

    public RippleStopRunnable() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static void stop() {
        Log.i("AppStartup", "application set-up took " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }
}
