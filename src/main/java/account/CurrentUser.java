package account;

import session.SessionManager;

/**
 * The logged-in user as the chat code names it: its id is its jid ("" before login).
 */
public final class CurrentUser {
    public static final CurrentUser instance = new CurrentUser();

    private CurrentUser() {
    }

    public String getUserId() {
        return SessionManager.getCurrentJid();
    }
}
