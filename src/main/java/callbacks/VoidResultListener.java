package callbacks;

import result.BillingState;

/** Hears the billing connection: its setup result and a later disconnect. */
public interface VoidResultListener {
    void onResult(BillingState state);

    void onDisconnect();
}
