package limit;

/**
 * The most entries an activity type may create at once.
 */
public final class EntryCountLimit {
    public final int max;

    public EntryCountLimit(int max) {
        this.max = max;
    }
}
