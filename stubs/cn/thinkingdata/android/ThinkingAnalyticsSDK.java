// Stand-in for ThinkingData's ThinkingAnalyticsSDK (cn.thinkingdata.android), which can't be had
// here: keeps the identity, account and properties it is given and writes events to the log.
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

public final class ThinkingAnalyticsSDK {

    public enum ThinkingdataNetworkType { NETWORKTYPE_DEFAULT }

    public enum AutoTrackEventType { APP_INSTALL }

    private static ThinkingAnalyticsSDK instance;

    public final TDConfig config;
    public String distinctId;
    public String accountId;
    public JSONObject superProperties = new JSONObject();

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(config);
        }
        return instance;
    }

    /**
     * Ignores the type, unlike the ThinkingData SDK, which limits uploads to that network.
     */
    public void setNetworkType(ThinkingdataNetworkType type) {
    }

    public void identify(String id) {
        distinctId = id;
    }

    public void login(String id) {
        accountId = id;
    }

    public void logout() {
        accountId = null;
    }

    /** The device id, made once per install and kept in the stand-in's preferences. */
    public String getDeviceId() {
        android.content.SharedPreferences prefs = config.context.getSharedPreferences("thinkingdata_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /**
     * Only logs; the ThinkingData SDK queues the event and uploads it to the server.
     */
    public void track(String event, JSONObject properties) {
        Log.i("ThinkingAnalytics", "event " + event + " " + properties);
    }

    public void user_setOnce(JSONObject properties) {
        Log.i("ThinkingAnalytics", "user_setOnce " + properties);
    }

    public void user_set(JSONObject properties) {
        Log.i("ThinkingAnalytics", "user_set " + properties);
    }

    public void setSuperProperties(JSONObject properties) {
        superProperties = properties;
    }

    /**
     * Enables nothing here, so no install event is tracked.
     */
    public void enableAutoTrack(List<AutoTrackEventType> types) {
    }
}
