/*
 * Dispatches one of three listener calls by mode: 0 starts the listener, 1 finishes it, and any
 * other mode passes the stored value to x on the listener cast as p0_2.b_2.
 */
package app.task.callback;

import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.z0_2;
import com.google.android.exoplayer2.util.n_2;

public final class PlayerCommandAction implements n_2.a_2 {

    public final int mode;
    public final Object target;
    public final int value;

    public PlayerCommandAction(int value, int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void b(Object listener) {
        switch(this.mode) {
            case 0: {
                ((PlayerListener)listener).start();
                return;
            }
            case 1: {
                ((PlayerListener)listener).finish();
                return;
            }
            default: {
                // In this branch target must be an n0_2 and the listener a p0_2.b_2, otherwise the
                // casts throw ClassCastException.
                z0_2 timeline = ((n0_2)this.target).a;
                ((p0_2.b_2)listener).x(this.value);
            }
        }
    }
}
