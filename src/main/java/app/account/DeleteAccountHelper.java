package app.account;

import prefs.PreferenceManager;

/** Keeps the account's deletion status (login's userStatus) in the prefs. */
public final class DeleteAccountHelper {

    private DeleteAccountHelper() {
    }

    public static void syncDeleteAccountStatus(int userStatus) {
        PreferenceManager.getInstance().putInt(userStatus, "delete_account_status");
    }
}
