/*
 * Click handler for a LikeDialog: it records the close of the notification-permission dialog for
 * "I_like", then dismisses it.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class LikeDismissClickListener implements View.OnClickListener {

    public final LikeDialog dialog;

    public LikeDismissClickListener(LikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackNotificationAuthorityDialogClose("I_like");
        dialog.dismiss();
    }
}
