/*
 * Enables a PlayerListener when mode is 0 and disables it for any other mode, so 1 and -1 both
 * disable. The event time argument is discarded.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

public final class PlayerToggleAction implements n_2.a_2 {
    
    public final int mode;

    public PlayerToggleAction(PlayerListener.EventTime eventTime, int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void b(Object listener) {
        switch(this.mode) {
            case 0: {
                ((PlayerListener)listener).enable();
                return;
            }
            default: {
                ((PlayerListener)listener).disable();
            }
        }
    }
}
