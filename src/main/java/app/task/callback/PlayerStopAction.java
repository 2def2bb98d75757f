/*
 * Stops and clears a PlayerListener, then reports onStopped with the stored event time, and
 * discards the name, timestamp and duration arguments.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerStopAction implements n_2.a_2 {

    public final PlayerListener.EventTime event;

    public PlayerStopAction(PlayerListener.EventTime event, String name, long timestamp, long duration) {
        this.event = event;
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).stop();
        ((PlayerListener)listener).clear();
        ((PlayerListener)listener).onStopped(this.event);
    }
}
