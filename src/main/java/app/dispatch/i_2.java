package app.dispatch;

import session.SessionManager;

/**
 * The app's own background tasks (a lambda group), picked by number.
 */
public final class i_2 implements Runnable {
    public final int a;

    public i_2(int n) {
        this.a = n;
    }

    @Override
    public void run() {
        switch (a) {
            case 4:
                // After a language change the main info is fetched again, so server texts come in
                // the new language.
                SessionManager.getInstance().fetchMainInfo(null);
                return;
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }
}
