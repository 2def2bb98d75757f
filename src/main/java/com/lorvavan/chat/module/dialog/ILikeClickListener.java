/*
 * Click handler for a LikeDialog: it opens notification settings from the dialog's activity,
 * tagged "I_like", then dismisses the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import com.lorvavan.chat.module.notify.NotificationSettingsHelper;

public final class ILikeClickListener implements View.OnClickListener {

    public final LikeDialog dialog;

    public ILikeClickListener(LikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NotificationSettingsHelper.openNotificationSettings(dialog.getActivity(), "I_like");
        dialog.dismiss();
    }
}
