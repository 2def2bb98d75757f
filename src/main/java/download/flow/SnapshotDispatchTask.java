package download.flow;

import com.lorvavan.chat.module.download.message.MessageSnapshot;

import downloader.SnapshotReceiver;

/**
 * Delivers one snapshot on its slot's thread, then releases that snapshot's entry in the slot's
 * pending list.
 */
public final class SnapshotDispatchTask implements Runnable {
    public final DispatchPool.PoolSlot slot;
    public final MessageSnapshot snapshot;

    public SnapshotDispatchTask(DispatchPool.PoolSlot slot, MessageSnapshot snapshot) {
        this.slot = slot;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        DispatchPool.PoolSlot poolSlot = this.slot;
        ((SnapshotReceiver) poolSlot.owner.callback).receive(this.snapshot);
        // Removes one Integer entry by value, not by index. A download with several queued
        // snapshots keeps its slot until all of them are delivered. The dispatcher reads and adds
        // to the pending lists under the slots' lock, so the removal takes it too.
        synchronized (poolSlot.owner.slots) {
            poolSlot.pending.remove(Integer.valueOf(this.snapshot.id));
        }
    }
}
