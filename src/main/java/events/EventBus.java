package events;

import session.SessionManager;
import session.UserInfoListener;

/**
 * Hands the session's user info changes to a subscriber.
 */
public final class EventBus {

    private EventBus() {
    }

    /** Registers listener with the session; it hears every later user info change. */
    public static void subscribe(UserInfoListener listener) {
        SessionManager session = SessionManager.getInstance();
        synchronized (session) {
            session.userInfoListeners.add(listener);
        }
    }
}
