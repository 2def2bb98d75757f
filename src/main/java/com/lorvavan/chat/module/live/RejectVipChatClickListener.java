/*
 * Button handler for the VIP chat rejected dialog. It logs the click with jid and source, then
 * dismisses the dialog; unlike the confirm and cancel listeners, it reports no result.
 */
package com.lorvavan.chat.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;

public final class RejectVipChatClickListener implements View.OnClickListener {
    public final String jid;
    public final String source;
    public final AlertDialog dialog;

    public RejectVipChatClickListener(String jid, String source, AlertDialog dialog) {
        this.jid = jid;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEventWithSourceAndTarget("event_vip_chat_rejected_dialog_click_ok", jid, source);
        // The dialog must not be null.
        dialog.dismiss();
    }
}
