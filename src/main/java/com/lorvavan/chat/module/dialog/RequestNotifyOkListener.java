/*
 * OK button of the notification request dialog: opens notification settings from the dialog's
 * activity with the source "send_message", then dismisses the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import com.lorvavan.chat.module.notify.NotificationSettingsHelper;

public final class RequestNotifyOkListener implements View.OnClickListener {
    public final RequestNotifyDialog fragment;

    public RequestNotifyOkListener(RequestNotifyDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NotificationSettingsHelper.openNotificationSettings(fragment.getActivity(), "send_message");
        fragment.dismiss();
    }
}
