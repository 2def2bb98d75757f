/*
 * Reports only purchases to Firebase Analytics, as a "purchase" event; the two other logging
 * methods do nothing. The Bundle combines converted raw data, a transaction_id, value and
 * currency, then drops oversized parameters before sending.
 */
package app.analytics2;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvavan.chat.App;

import java.util.Map;
import java.util.Set;

import app.analytics.AnalyticsTracker;

public final class FirebaseTracker extends AnalyticsTracker {

    public static volatile FirebaseTracker instance;

    public FirebaseTracker(App app) {
        super(app);
    }

    public static FirebaseTracker getInstance(App app) {
        if (instance == null) {
            synchronized (FirebaseTracker.class) {
                if (instance == null) {
                    instance = new FirebaseTracker(app);
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String event) {
        // Only purchases are reported here.
    }

    @Override
    public void logEventWithParams(String event, Map<String, Object> rawData) {
        // Only purchases are reported here.
    }

    @Override
    public void logPurchase(double total, String currency, Map<String, Object> rawData) {
        Bundle bundle;
        if (rawData != null && !rawData.isEmpty()) {
            bundle = toBundle(convertParams(rawData));

            try {
                // A non-String orderId throws ClassCastException, which is caught and leaves
                // transaction_id unset. Otherwise orderId "" with extra_order_id "A7" gives "A7",
                // and both empty give the text "null".
                String orderId = (String) rawData.get("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    orderId = (String) rawData.get("extra_order_id");
                }
                bundle.putString("transaction_id", !TextUtils.isEmpty(orderId) ? orderId : "null");
            } catch (Exception ignore) {
            }

        } else {
            bundle = new Bundle();
        }

        // Set after the raw data, so they replace raw keys with the same names.
        bundle.putDouble("value", total);
        bundle.putString("currency", currency);

        // filter the parameters before the event track !!!
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(App.instance);
        Set<String> keySet = bundle.keySet();
        // Removals go to the copy, so the key set being looped over stays unchanged.
        Bundle cloneBundle = new Bundle(bundle);
        for (String key : keySet) {
            // Example: a 40-character key or a 120-character value is dropped, while a null value
            // becomes "null" (4 characters) and stays.
            if (key.length() >= 40 || String.valueOf(bundle.get(key)).length() >= 100) {
                cloneBundle.remove(key);
            }
        }
        analytics.a.zzy("purchase", cloneBundle);
    }
}
