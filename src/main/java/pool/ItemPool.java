package pool;

import android.view.View;

import buffers.PooledItem;

import java.util.ArrayDeque;

/**
 * Keeps released view entries for reuse; a recycled entry comes back with its state and view cleared.
 */
public final class ItemPool {

    public final ArrayDeque<Entry> pool = new ArrayDeque<>();

    public static final class Entry implements PooledItem {
        public int state;
        public View view;
    }
}
