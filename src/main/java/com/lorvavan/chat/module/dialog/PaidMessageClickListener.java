/*
 * Left-button handler of the not-enough-coins dialog. It tracks the click and starts the send gate
 * with a fixed entry tag, the caller's source and false. It then closes the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;
import sendgate.ChatSendGate;

public final class PaidMessageClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final String source;
    public final Context context;

    /**
     * The AlertDialog is stored as a plain Dialog because only dismiss is called on it.
     */
    public PaidMessageClickListener(Context context, String source, AlertDialog dialog) {
        this.context = context;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEvent("event_chatroom_sendmsg_coins_lack_click_paid");
        ChatSendGate.start(context, "source_no_paid_user_not_enough_message", source, false);
        dialog.dismiss();
    }
}
