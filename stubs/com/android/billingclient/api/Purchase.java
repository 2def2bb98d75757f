// Stand-in for Play Billing's Purchase (com.android.billingclient:billing, not served). Play Billing
// is a Google service that isn't available here; a purchase only exists when a test creates one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One purchase as Play reports it: the original JSON, its signature and the parsed fields. */
public class Purchase {
    public final String originalJson;
    public final String signature;
    /** The parsed JSON (c in the shortened library). */
    public final JSONObject c;
    public final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
        this.parsedJson = c;
    }

    public String getOrderId() {
        return c.optString("orderId");
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** The product ids; "productIds" array, else the single "productId". */
    public ArrayList<String> getSkus() {
        ArrayList<String> list = new ArrayList<>();
        if (c.has("productIds")) {
            for (int i = 0; i < c.optJSONArray("productIds").length(); i++) {
                list.add(c.optJSONArray("productIds").optString(i));
            }
        } else if (c.has("productId")) {
            list.add(c.optString("productId"));
        }
        return list;
    }

    public long getPurchaseTime() {
        return c.optLong("purchaseTime");
    }

    /** Shortened name of getOrderId. */
    public String a() {
        return getOrderId();
    }

    /** Shortened name of getPurchaseToken. */
    public String b() {
        return getPurchaseToken();
    }

    /** Shortened name of getProducts. */
    public List<String> c() {
        return getSkus();
    }
}
