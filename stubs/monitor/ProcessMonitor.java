// Stand-in for the Facebook SDK's ANR detector (com.facebook.internal.instrument.anrreport; facebook-core
// can't be had here): it would report this process's ANR state to Facebook, which isn't reachable, so
// the check reports nothing.
package monitor;

import android.app.ActivityManager;

public final class ProcessMonitor {

    private ProcessMonitor() {
    }

    public static void check(ActivityManager manager) {
    }
}
