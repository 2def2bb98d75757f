/*
 * Positive button of the missed-call tip: opens notification settings from the tip's activity with
 * the source "send_p2p", then dismisses the tip.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import com.lorvavan.chat.module.notify.NotificationSettingsHelper;

public final class MissCallNotifyListener implements View.OnClickListener {
    public final MissCallTipDialog fragment;

    public MissCallNotifyListener(MissCallTipDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NotificationSettingsHelper.openNotificationSettings(fragment.getActivity(), "send_p2p");
        fragment.dismiss();
    }
}
