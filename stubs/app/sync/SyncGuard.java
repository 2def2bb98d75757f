package app.sync;

/** Stands in for Firebase datatransport's SynchronizationGuard under the name SyncGuard. */
public interface SyncGuard {

    interface CriticalSection {
        Object execute();
    }

    /** Runs section under the guard (runCriticalSection). */
    Object runCritical(CriticalSection section);
}
