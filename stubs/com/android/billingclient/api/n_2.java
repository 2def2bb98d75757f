// Stand-in for Play Billing's PurchaseHistoryResponseListener under its shortened name n_2.
package com.android.billingclient.api;

import java.util.List;

/** Receives the purchase history of one product type; the list may be null. */
public interface n_2 {
    void a(List list);
}
