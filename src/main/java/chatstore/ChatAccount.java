package chatstore;

import session.SessionManager;

/**
 * The signed-in chat account.
 */
public final class ChatAccount {

    public static final ChatAccount current = new ChatAccount();

    private ChatAccount() {
    }

    /** The account's jid; empty or null when nobody is signed in. */
    public String getJid() {
        return SessionManager.getCurrentJid();
    }
}
