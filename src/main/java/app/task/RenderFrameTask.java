/*
 * Serves two roles, chosen by which method is called. execute, run as a SyncGuard critical
 * section, sets the target's next call time on the owner's event store. b tells a playback
 * listener that the first frame was rendered. Unlike DelayedScheduleTask, it records no batch
 * first.
 */
package app.task;

import com.google.android.exoplayer2.util.n_2;

import app.playback.PlaybackListener;
import app.sync.SyncGuard;
import app.transport.TransportTarget;

public final class RenderFrameTask implements SyncGuard.CriticalSection, n_2.a_2 {
    public final Object owner;
    public final Object request;
    public final long delayMs;

    public RenderFrameTask(Object owner, Object request, long delayMs) {
        this.owner = owner;
        this.request = request;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        UploadRunner owner = (UploadRunner) this.owner;
        TransportTarget request = (TransportTarget) this.request;
        // For example, a clock at 5000 and a delayMs of 2000 give a next call time of 7000.
        long time = owner.clock.getTime() + delayMs;
        owner.eventStore.setNextCallTime(time, request);
        return null;
    }

    @Override
    public final void b(Object listener) {
        ((PlaybackListener) listener).onRenderedFirstFrame();
    }
}
