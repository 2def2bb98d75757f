/*
 * A listener action that calls play on a PlayerListener, while its constructor arguments are
 * accepted and not kept.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerCallAction implements n_2.a_2 {

    public PlayerCallAction(PlayerListener.EventTime eventTime, int count, long start, long end) {
        super();
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).play();
    }
}
