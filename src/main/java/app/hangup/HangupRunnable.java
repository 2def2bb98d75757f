package app.hangup;

/**
 * Holder of the keyed entry type that SortComparator kind 2 orders by key.
 */
public final class HangupRunnable {

    private HangupRunnable() {
    }

    /** An entry ordered by its key. */
    public interface Entry {

        String key();
    }
}
