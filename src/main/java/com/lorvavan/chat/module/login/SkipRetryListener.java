/*
 * Handles the retry choice in the skip dialog. It closes only that dialog and reports the click
 * with the current channel, leaving the retry dialog beneath it in place.
 */
package com.lorvavan.chat.module.login;

import android.view.View;

import androidx.activity.h_2;

import signin.SkipDialog;

public final class SkipRetryListener implements View.OnClickListener {

    public final OpenSkipDialogListener parent;
    public final SkipDialog skipDialog;

    public SkipRetryListener(OpenSkipDialogListener parent, SkipDialog skipDialog) {

        this.parent = parent;
        this.skipDialog = skipDialog;

    }

    @Override
    public void onClick(View v) {
        // The retry dialog stays open underneath, so the user retries from there.
        skipDialog.dismiss();

        h_2.q("channel", parent.activity.channel, "event_signin_fail_skip_dialog_retry_click");
    }
}
