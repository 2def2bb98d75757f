/*
 * Receives attribution results from the Adjust SDK, copies every attribution field into one JSON
 * object, saves its text under "adjust_attribution_params" in preferences and then marks the
 * "attribution" step done on SessionManager's attributionTracker.
 */
package app.analytics2;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceManager;
import session.SessionManager;

public final class AttributionListener implements OnAttributionChangedListener {

    public final ProgressAnimatorListener owner;

    public AttributionListener(ProgressAnimatorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        // A null attribution stores nothing and leaves the step unmarked.
        if (attribution == null) return;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("trackerToken", attribution.trackerToken);
            jsonObject.put("trackerName", attribution.trackerName);
            jsonObject.put("network", attribution.network);
            jsonObject.put("campaign", attribution.campaign);
            jsonObject.put("adgroup", attribution.adgroup);
            jsonObject.put("creative", attribution.creative);
            jsonObject.put("clickLabel", attribution.clickLabel);
            jsonObject.put("adid", attribution.adid);
            jsonObject.put("costType", attribution.costType);
            jsonObject.put("costAmount", attribution.costAmount);
            jsonObject.put("costCurrency", attribution.costCurrency);

            // Stays null when the referrer text does not parse; org.json's put with a null value
            // removes the key instead of writing null.
            JSONObject fbInstallReferrer = null;
            try {
                fbInstallReferrer = new JSONObject(attribution.fbInstallReferrer);
            } catch (JSONException ignore) {
            }
            jsonObject.put("fbInstallReferrer", fbInstallReferrer);
        } catch (Exception e) {
        }

        // An exception partway through the puts still reaches here, so a partly filled object is
        // saved and the step is still marked.
        String content = jsonObject.toString();

        PreferenceManager.getInstance().putString("adjust_attribution_params", content);
        SessionManager.getInstance().attributionTracker.markDone("attribution");
    }
}
