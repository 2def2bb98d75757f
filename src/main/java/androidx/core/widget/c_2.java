package androidx.core.widget;

import com.lorvavan.chat.module.live.fragment.VideoChatFragment;

import session.SessionManager;

/**
 * The app's own posted tasks (a lambda group under a library package name), picked by number.
 */
public final class c_2 implements Runnable {
    public final Object b;
    public final int a;

    public c_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void run() {
        switch (a) {
            case 15:
                // New main info may change prices and balances: the account info is requested
                // again.
                SessionManager.getInstance().requestAccountInfo(null);
                return;
            case 16:
                // The connection is being set up, so the waiting video stops.
                ((VideoChatFragment) b).stopVideoPlayback();
                return;
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }
}
