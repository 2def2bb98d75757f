/*
 * Brackets an operation for a PlayerListener: type 0 begins it and reports onBegin with the stored
 * event time, and any other type ends it and reports onEnd.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

import app.counters.Counters;

public final class PlayerOperation implements n_2.a_2 {

    public final int type;
    public final PlayerListener.EventTime event;

    public PlayerOperation(int type, PlayerListener.EventTime event, Counters counters) {
        this.type = type;
        this.event = event;
    }

    @Override
    public final void b(Object listener) {
        int i = this.type;
        PlayerListener.EventTime eventTime = this.event;
        switch(i) {
            // Each branch makes the state call before its callback, so listeners see
            // beginOperation before onBegin and endOperation before onEnd.
            case 0: {
                ((PlayerListener)listener).beginOperation();
                ((PlayerListener)listener).onBegin(eventTime);
                return;
            }
            default: {
                ((PlayerListener)listener).endOperation();
                ((PlayerListener)listener).onEnd(eventTime);
                return;
            }
        }
    }
}
