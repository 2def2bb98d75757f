// Stand-in for Play Billing's BillingResult under its shortened name e_2 (the library isn't served).
package com.android.billingclient.api;

/** A response code (BillingResponseCode values) with a debug message. */
public final class e_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int SERVICE_DISCONNECTED = -1;

    public final int responseCode;
    public final String debugMessage;

    public e_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
