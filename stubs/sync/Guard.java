package sync;

/** Stands in for Firebase datatransport's SynchronizationGuard under the name Guard; CriticalBlock = CriticalSection. */
public interface Guard {

    interface CriticalBlock {
        Object execute();
    }
}
