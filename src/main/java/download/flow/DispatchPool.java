/*
 * Holds five delivery slots, each a single-thread executor with a list of pending download ids,
 * plus the receiver that SnapshotDispatchTask calls. DownloadDispatcher chooses a slot per
 * snapshot and fills the pending lists under the slots lock.
 */
package download.flow;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import downloader.SnapshotReceiver;
import threads.NamedThreadFactory;

public final class DispatchPool {
    public final ArrayList slots;
    public final DownloadDispatcher.DispatchCallback callback;

    public DispatchPool(final SnapshotReceiver callback) {
        this.callback = callback;
        this.slots = new ArrayList();

        int index = 0;
        do {
            this.slots.add(new PoolSlot(this, index));
            index++;
        } while (index < 5);
    }


    public static final class PoolSlot {
        public final DispatchPool owner;
        public final ArrayList pending = new ArrayList();
        public final ThreadPoolExecutor executor;

        public PoolSlot(DispatchPool owner, int slot) {
            this.owner = owner;

            String threadName = "Flow-" + slot;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            this.executor = new ThreadPoolExecutor(1, 1, 5L,
                    TimeUnit.SECONDS, queue, new NamedThreadFactory(threadName));
            // With one core thread and an unbounded queue, tasks on a slot run one at a time in
            // submission order; the thread ends after 5 idle seconds and a new one starts with the
            // next task.
            this.executor.allowCoreThreadTimeOut(true);
        }
    }
}
