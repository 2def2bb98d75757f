/*
 * Turns each account-info change into user properties for ThinkingTracker: coins, VIP and paid
 * flags and phone go through reportProperties, which sends only values that differ from the last
 * recorded ones.
 */
package app.analytics2;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.HashMap;

public final class AccountInfoListener implements session.AccountInfoListener {

    public final ThinkingTracker analytics;

    public AccountInfoListener(ThinkingTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo != null && accountInfo.userAccount != null) {
            HashMap<String, Object> map = new HashMap<>();
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            map.put("coins", userAccount != null ? userAccount.gemsBalance : 0L);
            // Flags are sent as "true" or "false" strings, so recordProperty compares them as
            // strings.
            map.put("is_vip", String.valueOf(accountInfo.userAccount.isVip));
            map.put("phone", accountInfo.phone);
            map.put("is_paid", String.valueOf(accountInfo.userAccount.paid));
            analytics.reportProperties(map);
        }
    }
}
