/*
 * Asks a PlayerListener to release and then to release its resources, in that order, each time b
 * runs, and drops its constructor arguments.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerReleaseAction implements n_2.a_2 {
    
    public PlayerReleaseAction(PlayerListener.EventTime eventTime, int value) {
        super();
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).release();
        ((PlayerListener)listener).releaseResources();
    }
}
