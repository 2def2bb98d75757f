/*
 * A Runnable posted by PageTracker that sends the load-finish analytics event, with the elapsed
 * time as its duration.
 */
package pager;

import app.analytics.AnalyticsEvents;
import params.EventParams;

import java.util.concurrent.TimeUnit;

public final class LoadFinishTask implements Runnable {
    public final long elapsedNanos;

    public LoadFinishTask(long nanos) {
        this.elapsedNanos = nanos;
    }

    @Override
    public final void run() {
        EventParams params = AnalyticsEvents.createBaseParams();
        // The conversion truncates, so 999,999 ns becomes 0 ms.
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(this.elapsedNanos));
        AnalyticsEvents.sendEvent("event_activity_detail_load_finish", params);
    }
}
