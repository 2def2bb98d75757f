package report;

import android.util.Log;

/**
 * Writes reports to the log under TAG.
 */
public final class Reporter {

    public static final String TAG = "Reporter";

    public static void report(Reason reason) {
        Log.w(TAG, reason.description);
    }
}
