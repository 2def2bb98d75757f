package buffers;

import java.util.ArrayList;
import java.util.List;

/**
 * Two pools of loaded items: one is consumed (index) while the other is refilled. index is -1
 * until the first load. Callers hold lock while touching the pools or the index.
 */
public final class NearbyBuffer<T> {

    public final Object lock = new Object();
    public final List<List<T>> pools = new ArrayList<>();
    public final Listener listener;
    public int index = -1;

    public NearbyBuffer(Listener listener) {
        this.listener = listener;
        pools.add(new ArrayList<>());
        pools.add(new ArrayList<>());
    }

    /** Told when the pool being consumed has run dry, so more items can be requested. */
    public interface Listener {
        void onPoolEmpty();
    }
}
