/*
 * Click handler for the demand-gift button. It logs the click, then compares the gift's gem price
 * with the account's coins. On a shortfall it opens the fragment's recharge panel; otherwise it
 * hides the timer and lets GiftPurchaseCallback complete the purchase.
 */
package com.lorvavan.chat.module.live.fragment;

import android.view.View;

import com.lorvavan.chat.protocol.nano.VCProto;

import app.analytics.AnalyticsEvents;
import session.AccountManager;

public final class GiftClickListener implements View.OnClickListener {
    public final VideoChatFragment fragment;

    public final VCProto.VPBProp prop;

    public GiftClickListener(VideoChatFragment dialogFragment, VCProto.VPBProp prop) {
        fragment = dialogFragment;
        this.prop = prop;
    }

    @Override
    public void onClick(View view) {
        VideoChatFragment chatFragment = fragment;
        AnalyticsEvents.logDemandGiftClick(chatFragment.demandGift, chatFragment.contact, "video_chat");
        // The shortfall is the price minus the balance: a price of 100 with 60 coins gives 40 and
        // opens recharge, while 0 or less goes straight to the purchase.
        long needCoins = prop.gemsPrice - AccountManager.getCoins();
        if (needCoins > 0L) {
            chatFragment.showRechargeView(new RechargeCallback(this, needCoins), "");
        } else {
            chatFragment.hideTimer(new GiftPurchaseCallback(this));
        }

    }
}
