/*
 * Forwards a single invoke call to a PlayerListener and drops the event time, flag and value given
 * at construction.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerInvokeAction implements n_2.a_2 {

    public PlayerInvokeAction(PlayerListener.EventTime eventTime, boolean flag, int value) {
        super();
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).invoke();
    }
}
