/*
 * Runs one upload attempt for a transport target. It first runs a critical section on the owner's
 * event store. It then uploads only when the device reports a connected active network; otherwise
 * it reschedules inside another critical section. A SyncException from the try block hands the
 * target to the work scheduler with the attempt count raised by one, and onFinish runs in every
 * case.
 */
package app.task;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callback.SectionAction;
import persistence.EventStore;
import app.sync.SyncException;
import app.sync.SyncGuard;
import app.transport.DefaultTransportTarget;
import app.transport.TransportTarget;
import app.ui.RescheduleAction;

public final class NetworkCheckTask implements Runnable {
    public final UploadRunner owner;
    public final TransportTarget request;
    public final int attempt;
    public final Runnable onFinish;

    public NetworkCheckTask(UploadRunner owner, DefaultTransportTarget request, int attempt, Runnable onFinish) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        TransportTarget request = this.request;
        int attempt = this.attempt;
        Runnable onFinish = this.onFinish;
        UploadRunner owner = this.owner;
        SyncGuard guard = owner.guard;
        try {
            EventStore eventStore = owner.eventStore;
            guard.runCritical(new SectionAction(eventStore, 2));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means no active network and is handled the same as a disconnected
            // one.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                guard.runCritical(new RescheduleAction(attempt, owner, request));
            } else {
                owner.upload(request, attempt);
            }
        } catch (SyncException e) {
            // For example, a failed attempt 2 is rescheduled as attempt 3.
            owner.workScheduler.schedule(request, attempt + 1);
        } finally {
            // Running onFinish in finally means the completion callback also fires when any other
            // exception escapes.
            onFinish.run();
        }
    }
}
