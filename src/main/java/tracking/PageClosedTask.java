package tracking;

import app.analytics.AnalyticsEvents;
import params.EventParams;
import pager.PageTracker;

import java.util.concurrent.TimeUnit;

/**
 * Reports that an event page was closed, with the page name and how long it was open in
 * milliseconds.
 */
public final class PageClosedTask implements Runnable {
    public final PageTracker tracker;
    public final long elapsedNanos;

    public PageClosedTask(PageTracker tracker, long nanos) {
        this.tracker = tracker;
        this.elapsedNanos = nanos;
    }

    @Override
    public void run() {
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put("page", tracker.pageName);
        params.put("duration", TimeUnit.NANOSECONDS.toMillis(elapsedNanos));
        AnalyticsEvents.sendEvent("event_activity_detail_close", params);
    }
}
