/*
 * Forwards a pause call to a PlayerListener, and does not keep the count, duration or event time
 * it is given.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerPauseAction implements n_2.a_2 {
    
    public PlayerPauseAction(int count, long duration, PlayerListener.EventTime eventTime) {
        super();
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).pause();
    }
}
