package app.sync;

/** Stands in for Firebase datatransport's SynchronizationGuard under the name SyncGuard. */
public interface SyncGuard {

    interface CriticalSection {
        Object execute();
    }
}
