/*
 * Shown when the guide video completes. It lets the user keep watching or buy coins, and logs an
 * analytics event for the dialog and for each button. Both buttons end in finish(), which is
 * overridden to send the local "ACTION_GUIDE_RECHARGE_FINISH" broadcast whenever the screen
 * finishes, including after BuyCoinActivity is launched.
 */
package com.lorvavan.chat.module.guide;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;

import app.databinding.ActivityGuideRechargeBinding;

public class GuideRecharge extends VideoChatActivity<ActivityGuideRechargeBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guide_recharge;
    }

    @Override
    public final void finish() {
        // The broadcast is sent before super.finish(), so listeners get it on every path that
        // calls finish().
        Intent intent = new Intent("com.mumu.videochat.ACTION_GUIDE_RECHARGE_FINISH");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        super.finish();
    }

    @Override
    public final void init() {
        AnalyticsEvents.trackEvent("event_guide_dialog_show");
        mBinding.btnWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.trackEvent("event_guide_dialog_watch_more");
                finish();
            }
        });
        mBinding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.trackEvent("event_guide_dialog_recharge");
                // Both source arguments are "guide_dialog". The coin screen is started before this
                // one finishes.
                BuyCoinActivity.start(GuideRecharge.this,
                        "guide_dialog", "guide_dialog");
                finish();
            }
        });
    }
}
