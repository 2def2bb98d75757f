package result;

/**
 * Outcome of one billing client call: the Play response code (0 = OK) and the token or message it
 * carried. AnalyticsEvents.trackBillingConsume reads both (size, storage).
 */
public final class BillingState {
    /** Play response code; 0 is OK. */
    public final int size;
    /** Purchase token of a consume, or the debug message of other calls. */
    public final String storage;

    public BillingState(int code, String value) {
        this.size = code;
        this.storage = value;
    }

    public boolean isSuccess() {
        return size == 0;
    }
}
