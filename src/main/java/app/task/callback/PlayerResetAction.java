/*
 * Resets a PlayerListener's state and then its playback, and reports onStopped with the stored
 * event time. Only the event time is kept; the name and the two long values are discarded.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerResetAction implements n_2.a_2 {

    public final PlayerListener.EventTime event;

    public PlayerResetAction(PlayerListener.EventTime event, String name, long timestamp, long duration) {
        this.event = event;
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).resetState();
        ((PlayerListener)listener).resetPlayback();
        ((PlayerListener)listener).onStopped(this.event);
    }
}
