/*
 * A Runnable posted by PageTracker that sends the first-track analytics event, with the elapsed
 * time as its duration.
 */
package pager;

import app.analytics.AnalyticsEvents;
import params.EventParams;

import java.util.concurrent.TimeUnit;

public final class FirstTrackTask implements Runnable {
    public final long elapsedNanos;

    public FirstTrackTask(long nanos) {
        this.elapsedNanos = nanos;
    }

    @Override
    public final void run() {
        EventParams params = AnalyticsEvents.createBaseParams();
        // toMillis truncates, so 2,500,000 ns is sent as 2.
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(this.elapsedNanos));
        AnalyticsEvents.sendEvent("event_activity_detail_first_track", params);
    }
}
