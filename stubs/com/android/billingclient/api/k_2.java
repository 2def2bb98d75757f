// Stand-in for Play Billing's Purchase under its shortened name k_2 (the library isn't served).
package com.android.billingclient.api;

import org.json.JSONException;

/** Purchase as the app's shortened references name it; c() = getProducts, b() = token, a() = order id. */
public class k_2 extends Purchase {
    public k_2(String jsonPurchaseInfo, String signature) throws JSONException {
        super(jsonPurchaseInfo, signature);
    }
}
