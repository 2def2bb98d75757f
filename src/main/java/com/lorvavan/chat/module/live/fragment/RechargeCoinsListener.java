/*
 * Tells the recharge view how many coins are missing for a prop: its gem price minus the current
 * balance. For example, a price of 500 with a balance of 120 sets 380. The Boolean result is not
 * read.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.module.live.view.RechargeView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import session.AccountManager;

public final class RechargeCoinsListener implements Callback<Boolean> {
    public final VCProto.VPBProp prop;
    public final VideoChatFragment fragment;

    public RechargeCoinsListener(VideoChatFragment videoChatFragment, VCProto.VPBProp vpbProp) {
        fragment = videoChatFragment;
        prop = vpbProp;
    }

    @Override
    public final void onResult(Boolean isSuccess) {
        RechargeView rechargeView = fragment.binding.rechargeView;
        AccountManager.getInstance().getClass();
        long balance = AccountManager.getBalance();
        rechargeView.setNeedCoins(prop.gemsPrice - balance);
    }
}
