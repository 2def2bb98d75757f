package users;

import session.SessionManager;

/**
 * The signed-in user's identity as the chat lists compare it: the user id is the account's jid
 * (the entity id of the official conversation).
 */
public final class UserConfig {

    public static final UserConfig instance = new UserConfig();

    private UserConfig() {
    }

    public String getUserId() {
        return SessionManager.getCurrentJid();
    }
}
