package official;

import user.UserContext;

/**
 * The app's official account, as the chat screens tell it apart: its jid is the one the chat
 * screens compare the target with for the official conversation (AbsMessageFragment.userJid).
 */
public final class OfficialAccount {

    public static final OfficialAccount instance = new OfficialAccount();

    private OfficialAccount() {
    }

    public String getJid() {
        return UserContext.instance.getJid();
    }
}
