package app.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics service the app reports events to (Firebase, Facebook, ThinkingData): events
 * with and without parameters, purchases and user properties.
 */
public abstract class AnalyticsTracker {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public abstract void logEvent(String event);

    public abstract void logEventWithParams(String event, Map<String, Object> rawData);

    public abstract void logPurchase(double total, String currency, Map<String, Object> rawData);

    /** Services without user properties keep none. */
    public void setUserProperties(Map<String, Object> rawProperties) {
    }

    /** The parameters as strings; entries without a value are left out. */
    public static Map<String, String> convertParams(Map<String, Object> rawData) {
        Map<String, String> params = new HashMap<>();
        if (rawData != null) {
            for (Map.Entry<String, Object> entry : rawData.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return params;
    }

    public static Bundle toBundle(Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
