package app.ui;

import app.sync.SyncGuard;
import app.task.UploadRunner;
import app.transport.TransportTarget;

/**
 * Schedules the next upload attempt for a target (used when no network is available).
 */
public final class RescheduleAction implements SyncGuard.CriticalSection {

    public final int attempt;
    public final UploadRunner owner;
    public final TransportTarget target;

    public RescheduleAction(int attempt, UploadRunner owner, TransportTarget target) {
        this.attempt = attempt;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object execute() {
        owner.workScheduler.schedule(target, attempt + 1);
        return null;
    }
}
