package attribution;

import android.util.Log;

import com.lorvavan.chat.module.api.ApiProvider;

import app.net.DataSourceHolder;
import prefs.PreferenceManager;

/**
 * Tells the backend where this install came from: the Adjust attribution stored under
 * adjust_attribution_params goes to get_attribution.
 */
public final class AttributionReporter {

    private static final String TAG = "AttributionReporter";

    /** Sends the stored attribution; source names what triggered the report. */
    public void report(final String source) {
        String attribution = PreferenceManager.getInstance().getString("adjust_attribution_params");
        DataSourceHolder.subscribe(ApiProvider.getAttributionResult(attribution),
                response -> Log.i(TAG, source + " reported, status " + response.status),
                DataSourceHolder::logError);
    }

    /** The named step (Adjust's attribution arriving) is done: report what is now stored. */
    public void markDone(String step) {
        report(step);
    }

    /** No attribution stored yet: asks the backend for this install's attribution. */
    public void requestAttribution() {
        DataSourceHolder.subscribe(ApiProvider.getAttributionResult(null),
                response -> Log.i(TAG, "attribution requested, status " + response.status),
                DataSourceHolder::logError);
    }
}
