package app.callback;

import app.sync.SyncGuard;
import persistence.EventStore;

/**
 * Critical sections run on the event store; kind selects the step (2: drop events past their age
 * limit).
 */
public final class SectionAction implements SyncGuard.CriticalSection {

    public final EventStore store;
    public final int kind;

    public SectionAction(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            default:
                return store.runMaintenance();
        }
    }
}
