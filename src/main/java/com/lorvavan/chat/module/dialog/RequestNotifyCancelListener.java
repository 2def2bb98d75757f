/*
 * Cancel button of the notification request dialog: logs a notification-permission dialog close
 * event tagged "send_message", matching the tag logged on show, then dismisses the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class RequestNotifyCancelListener implements View.OnClickListener {
    public final RequestNotifyDialog fragment;

    public RequestNotifyCancelListener(RequestNotifyDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackNotificationAuthorityDialogClose("send_message");
        fragment.dismiss();
    }
}
