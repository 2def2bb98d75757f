/*
 * Reads the first account entry of an account-service response and shows its gems balance in the
 * fragment's header.
 */
package app.chat.view;

import com.lorvavan.chat.protocol.nano.VCProto;

import functions.ConsumerAction;

public final class GemsBalanceConsumer implements ConsumerAction {
    public final MessageAnchorFragment fragment;

    public GemsBalanceConsumer(MessageAnchorFragment f) {
        fragment = f;
    }

    @Override
    public void accept(Object accountServiceResponse) throws Exception {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) accountServiceResponse;
        // Any other status, or a null or empty entry array, leaves the header unchanged.
        if (response.status == 1 && response.accountInfo != null && response.accountInfo.length > 0) {
            VCProto.AccountInfo accountInfo = response.accountInfo[0];
            // Stays 0 when the entry or its user account is null.
            long gemsBalance = 0L;
            if (accountInfo != null && accountInfo.userAccount != null) {
                gemsBalance = accountInfo.userAccount.gemsBalance;
            }
            fragment.binding.header.setCoins(gemsBalance);
        }
    }
}
