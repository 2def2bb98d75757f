package callbacks;

import result.BillingState;

/** Hears the result of consuming a purchase. */
public interface ResultListener {
    void onRestore(BillingState state);
}
