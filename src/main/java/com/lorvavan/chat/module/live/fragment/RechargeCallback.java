/*
 * Runs when the recharge panel opens for a demand gift and passes the coin shortfall, worked out
 * by GiftClickListener, to the recharge view as the amount needed.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;

public final class RechargeCallback implements Callback {


    public final GiftClickListener listener;
    public final long needCoins;

    public RechargeCallback(GiftClickListener listener, long needCoins) {
        this.listener = listener;
        this.needCoins = needCoins;
    }

    @Override
    public final void onResult(Object result) {
        listener.fragment.binding.rechargeView.setNeedCoins(needCoins);
    }

}
