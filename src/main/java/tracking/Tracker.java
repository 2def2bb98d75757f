/*
 * Builds a Tracker from a Builder's context; send() reports event_main_info_update with no
 * parameters.
 */
package tracking;

import android.content.Context;

import app.analytics.AnalyticsEvents;

/** Reports that the app's main info (store, prices, balances) changed. */
public final class Tracker {
    public final Context context;

    /**
     * Only build() calls this, so the way in is create(), set context, then build().
     */
    private Tracker(Builder builder) {
        this.context = builder.context;
    }

    public static Builder create() {
        return new Builder();
    }

    public void send() {
        AnalyticsEvents.trackEvent("event_main_info_update");
    }

    public static final class Builder {
        public Context context;

        public Tracker build() {
            return new Tracker(this);
        }
    }
}
