/*
 * Records a batch of pending events and then sets the next call time of a transport target, both
 * on the owner's event store, as one SyncGuard critical section. The batch is always written
 * before the time is set.
 */
package app.task;

import persistence.EventStore;
import app.sync.SyncGuard;
import app.transport.TransportTarget;

public final class DelayedScheduleTask implements SyncGuard.CriticalSection {
    public final UploadRunner owner;
    public final Iterable pending;
    public final TransportTarget request;
    public final long delayMs;

    public DelayedScheduleTask(UploadRunner owner, Iterable pending, TransportTarget request, long delayMs) {
        this.owner = owner;
        this.pending = pending;
        this.request = request;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        UploadRunner owner = this.owner;
        EventStore queue = owner.eventStore;
        queue.recordBatch(pending);
        // The next time is the owner's clock plus delayMs. For example, a clock at 10000 with a
        // delay of 30000 gives 40000.
        queue.setNextCallTime(owner.clock.getTime() + delayMs, request);
        return null;
    }
}
