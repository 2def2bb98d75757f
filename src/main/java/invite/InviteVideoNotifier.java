package invite;

import com.lorvavan.chat.protocol.nano.VCProto;

import session.SessionManager;

/**
 * Tells the app an anchor sent one of the free video-chat invites: the free invites left drop by
 * one in the local account info, and the account listeners (the chat's free-invite row) hear it.
 */
public final class InviteVideoNotifier {

    private InviteVideoNotifier() {
    }

    public static void notifySent() {
        VCProto.AccountInfo info = SessionManager.getInstance().getAccountInfoCopy();
        if (info == null || info.anchorAccount == null || info.anchorAccount.freeInviteCount <= 0) {
            return;
        }
        info.anchorAccount.freeInviteCount--;
        SessionManager.getInstance().updateAccountInfo(info);
    }
}
