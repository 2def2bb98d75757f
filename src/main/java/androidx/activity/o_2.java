package androidx.activity;

import androidx.fragment.app.FragmentManager;

import session.AccountManager;

/**
 * The app's own outlined helpers kept under this package name: string joining, the VIP check,
 * and starting a fragment transaction.
 */
public final class o_2 {

    private o_2() {
    }

    /** Joins a message and a value, e.g. an error text and the offending tag. */
    public static String e(String text, Object value) {
        return text + value;
    }

    /** Whether the signed-in account is VIP (free messages, unblurred avatars, VIP likes...). */
    public static boolean l() {
        return AccountManager.isVip();
    }

    /** A new transaction on manager; owner is the manager the caller checked (the same one). */
    public static androidx.fragment.app.a_2 a(FragmentManager manager, Object owner) {
        return new androidx.fragment.app.a_2(manager);
    }
}
