/*
 * Handles the positive button of a confirm dialog. It logs eventName with jid and source, reports
 * true to the optional callback, then dismisses the dialog.
 */
package com.lorvavan.chat.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;

import com.lorvavan.chat.module.live.fragment.DialogResultCallback;
import com.lorvavan.chat.utility.Callback;

public final class ConfirmClickListener implements View.OnClickListener {
    public final String eventName;
    public final String jid;
    public final String source;
    public final Callback callback;
    public final AlertDialog dialog;

    public ConfirmClickListener(String eventName, String jid, String source,
                                 DialogResultCallback callback, AlertDialog dialog) {
        this.eventName = eventName;
        this.jid = jid;
        this.source = source;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEventWithSourceAndTarget(eventName, jid, source);
        // With a null callback, only the analytics event and the dismissal happen. The dialog
        // itself must not be null.
        if (callback != null) {
            callback.onResult(true);
        }
        dialog.dismiss();
    }
}
