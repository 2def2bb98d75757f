/*
 * Close button of the missed-call tip: logs a notification-permission dialog close event tagged
 * "send_p2p", the same tag the tip logs on show, and dismisses the tip.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class MissCallCancelListener implements View.OnClickListener {
    public final MissCallTipDialog fragment;

    public MissCallCancelListener(MissCallTipDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackNotificationAuthorityDialogClose("send_p2p");
        fragment.dismiss();
    }
}
