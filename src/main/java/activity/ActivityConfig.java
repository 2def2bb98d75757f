/*
 * Holds per-activity flags recording whether the online entry and the balance entry have been
 * shown, and persists them as one JSON string under the preference key "current_activity_config".
 * ActivityController reads that string back and rebuilds a config with the three-argument
 * constructor. The JSON key names written here must match the ones read there.
 */
package activity;

import android.text.TextUtils;

import com.lorvavan.chat.protocol.nano.VCProto;

import prefs.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityConfig {

    /**
     * Set to an empty string when the config is built from a null response. ActivityController
     * compares it with the response id to decide whether the stored flags still apply.
     */
    public final String activityId;

    /**
     * 是否已经展示过入口
     */
    public boolean showOnlineEntry;

    /**
     * 是充值入口是否已经展示 过
     */
    public boolean showBalanceEntry;

    /**
     * Both flags start false here, so a config built for a new activity id resets everything that
     * was recorded as shown.
     */
    public ActivityConfig(VCProto.ActivityResponse response) {
        if (response == null) {
            this.activityId = "";
        } else {
            this.activityId = response.id;
        }
    }

    public ActivityConfig(String activityId, boolean hasShowOnlineEntry,
                          boolean hasShowBalanceEntry) {
        this.activityId = activityId;
        this.showOnlineEntry = hasShowOnlineEntry;
        this.showBalanceEntry = hasShowBalanceEntry;
    }

    public static void save(ActivityConfig config) {
        PreferenceManager preferenceManager = PreferenceManager.getInstance();
        String activityId = config.activityId;
        String str = "current_activity_config";

        JSONObject jsonObject = new JSONObject();
        try {
            // A null or empty id is written as an empty string, so the key is always present when
            // it is read back with getString.
            jsonObject.put("activityId", TextUtils.isEmpty(activityId) ? "" : activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("hasShowOnlineEntry", config.showOnlineEntry);
            jsonObject.put("hasShowBalanceEntry", config.showBalanceEntry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Overwrites the previous value, so flags are kept for only one activity at a time.
        preferenceManager.putString(str, jsonObject.toString());
    }
}
