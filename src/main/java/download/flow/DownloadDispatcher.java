/*
 * Routes each download snapshot to the receiver. A DirectSnapshot goes straight through on the
 * caller's thread. Other snapshots are queued on a DispatchPool slot, so all still-pending
 * snapshots of one download are delivered in order by that slot's single thread. With no pool set,
 * such snapshots are dropped, and a DirectSnapshot is dropped when no callback is set.
 */
package download.flow;

import com.lorvavan.chat.module.download.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.Iterator;

import downloader.SnapshotReceiver;

public final class DownloadDispatcher {
    public volatile DispatchPool pool;
    public volatile DispatchCallback callback;

    public final void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof DirectSnapshot) {
            if (callback != null) {
                ((SnapshotReceiver) callback).receive(snapshot);
            }
        } else if (this.pool != null) {
            DispatchPool pool = this.pool;
            DispatchPool.PoolSlot slot = null;
            try {
                synchronized (pool.slots) {
                    int id = snapshot.id;
                    // Keep snapshots of one download on the same slot.
                    for (DispatchPool.PoolSlot candidate : (ArrayList<DispatchPool.PoolSlot>) pool.slots) {
                        if (candidate.pending.contains(id)) {
                            slot = candidate;
                            break;
                        }
                    }
                    if (slot == null) {
                        // Otherwise take an idle slot, or the one with the fewest pending snapshots.
                        Iterator iterator = pool.slots.iterator();
                        // smallest stays 0 until the first non-empty slot is seen. Example: with
                        // pending sizes 2, 1, 3, 4, 2 and no matching id, the second slot is
                        // chosen; the first empty slot met, if any, wins at once.
                        int smallest = 0;
                        while (iterator.hasNext()) {
                            DispatchPool.PoolSlot candidate = (DispatchPool.PoolSlot) iterator.next();
                            if (candidate.pending.size() <= 0) {
                                slot = candidate;
                                break;
                            }
                            if (smallest != 0 && candidate.pending.size() >= smallest) {
                                continue;
                            }
                            smallest = candidate.pending.size();
                            slot = candidate;
                        }
                    }
                    slot.pending.add(Integer.valueOf(id));
                }
            } finally {
                // SnapshotDispatchTask delivers the snapshot and then removes one copy of the id,
                // so once every queued snapshot of a download is done, its next snapshot may land
                // on any slot.
                slot.executor.execute(new SnapshotDispatchTask(slot, snapshot));
            }
        }
    }

    public static final class DispatchHolder {
        /**
         * Created when DispatchHolder is first used, following Java's class initialization rules.
         */
        public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }

    public interface DispatchCallback {
    }

}
