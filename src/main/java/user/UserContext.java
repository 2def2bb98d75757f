package user;

import session.SessionManager;

/**
 * The logged-in user as the chat screens see it.
 */
public final class UserContext {
    public static final UserContext instance = new UserContext();

    private UserContext() {
    }

    /** The user's jid; "" before login. */
    public String getJid() {
        return SessionManager.getCurrentJid();
    }
}
