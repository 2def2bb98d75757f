package app.task;

import android.content.Context;

import app.sync.SyncGuard;
import app.transport.TransportTarget;
import persistence.EventStore;

/**
 * Stands in for Firebase datatransport's Uploader under the name UploadRunner: eventStore = its
 * event store, guard = its synchronization guard (runs each section at once), workScheduler = its
 * job scheduler, clock = its wall clock (getTime in ms), upload = logAndUpdateState.
 */
public class UploadRunner {

    /** Stands in for datatransport's WorkScheduler: nothing is stored, so no retry job is needed. */
    public interface WorkScheduler {
        void schedule(TransportTarget target, int attempt);
    }

    /** Stands in for datatransport's Clock. */
    public interface Clock {
        long getTime();
    }

    public final EventStore eventStore = new EventStore();
    public final Clock clock = System::currentTimeMillis;
    public final SyncGuard guard = SyncGuard.CriticalSection::execute;
    public final WorkScheduler workScheduler = (target, attempt) -> { };
    public final Context context;

    public UploadRunner(Context context) {
        this.context = context;
    }

    /** Sends the target's pending events; the stand-in store holds none, so nothing is sent. */
    public void upload(TransportTarget target, int attempt) {
        eventStore.queryPending(target);
    }
}
