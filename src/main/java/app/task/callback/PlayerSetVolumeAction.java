/*
 * Calls setVolume on a PlayerListener with no arguments, so the float volume given at construction
 * is not kept.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerSetVolumeAction implements n_2.a_2 {

    public PlayerSetVolumeAction(PlayerListener.EventTime eventTime, float volume) {
        super();
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).setVolume();
    }
}
