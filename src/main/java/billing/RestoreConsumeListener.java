/*
 * Forwards each consume result to analytics under the "restore" label, with no further details.
 */
package billing;

import app.analytics.AnalyticsEvents;
import callbacks.ResultListener;
import result.BillingState;

public final class RestoreConsumeListener implements ResultListener {

    @Override
    public final void onRestore(BillingState state) {
        AnalyticsEvents.trackBillingConsume(state, "restore", null, null);
    }
}
