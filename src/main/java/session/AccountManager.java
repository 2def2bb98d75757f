package session;

import android.text.TextUtils;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Read access to the signed-in account as the session holds it (account info, user info): balance,
 * VIP state, free allowances. Every call reads the session's current copy, so it always reflects
 * the latest account info the server sent.
 */
public final class AccountManager {

    public static final AccountManager instance = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public static VCProto.AccountInfo getAccountInfo() {
        return SessionManager.getInstance().getAccountInfoCopy();
    }

    public static VCProto.UserAccount getUserAccount() {
        VCProto.AccountInfo info = getAccountInfo();
        return info == null ? null : info.userAccount;
    }

    public static VCProto.UserAccount getAccount() {
        return getUserAccount();
    }

    public static VCProto.UserInfo getCurrentUser() {
        return SessionManager.getInstance().getUserInfoCopy();
    }

    public static VCProto.UserInfo getUser() {
        return getCurrentUser();
    }

    public static String getJid() {
        return SessionManager.getCurrentJid();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getJid());
    }

    public static long getServerTime() {
        return SessionManager.getServerTime();
    }

    /** The coin (gems) balance; 0 without account info. */
    public static long getCoins() {
        VCProto.UserAccount account = getUserAccount();
        return account == null ? 0 : account.gemsBalance;
    }

    public static long getBalance() {
        return getCoins();
    }

    public static long getGems() {
        return getCoins();
    }

    public static long getGemsBalance() {
        return getCoins();
    }

    public static boolean hasEnoughGems(long amount) {
        return getCoins() >= amount;
    }

    public static boolean hasEnoughBalance(long amount) {
        return hasEnoughGems(amount);
    }

    public static boolean isVip() {
        VCProto.UserAccount account = getUserAccount();
        return account != null && account.isVip;
    }

    public static boolean isLifetimeVip() {
        VCProto.UserAccount account = getUserAccount();
        return account != null && account.isLifetimeVip;
    }

    /** Whether the VIP badge and VIP-only content apply. */
    public static boolean isEnabled() {
        return isVip();
    }

    public static boolean isShowLeftEnabled() {
        return isVip();
    }

    public static boolean isPayer() {
        VCProto.UserAccount account = getUserAccount();
        return account != null && account.paid;
    }

    public static int getFreeMessageCount() {
        VCProto.UserAccount account = getUserAccount();
        return account == null ? 0 : account.freeMsgsBalance;
    }

    /** Whether the user already got the reward SMS, so it is not requested again. */
    public static boolean hasRewardedSms() {
        VCProto.UserAccount account = getUserAccount();
        return account != null && account.rewardedSms;
    }

    /** The anchor's free video-chat invites left. */
    public static int getFreeVideoCount() {
        VCProto.AccountInfo info = getAccountInfo();
        return info == null || info.anchorAccount == null ? 0 : info.anchorAccount.freeInviteCount;
    }

    public static int getStarInviteCount() {
        return getFreeVideoCount();
    }

    public static int getFreeInviteValue() {
        return getFreeVideoCount();
    }
}
