/*
 * Right-button handler of the not-enough-coins dialog. It tracks the click and opens the VIP
 * subscription screen with the "free_message_dialog" entry tag and the caller's source. It then
 * closes the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;

public final class VipClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final String source;

    public VipClickListener(AlertDialog dialog, String source) {
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEvent("event_chatroom_sendmsg_coins_lack_click_vip");
        // Starts from the clicked view's context, so the listener stores no context of its own.
        NewVipSubActivity.start(v.getContext(), "free_message_dialog", source);
        dialog.dismiss();
    }
}
