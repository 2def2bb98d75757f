/*
 * Opens the skip-confirmation dialog over the retry dialog when the user taps skip. It gives that
 * dialog two listeners: SkipConfirmListener and SkipRetryListener. Both hold this object so they
 * can reach the activity and the retry dialog it keeps. It also reports the dialog's display with
 * the current channel.
 */
package com.lorvavan.chat.module.login;

import android.view.View;

import androidx.activity.h_2;

import com.mumu.videochat.R;

import signin.RetryDialog;
import signin.SkipDialog;

public final class OpenSkipDialogListener implements View.OnClickListener {

    public final LoginActivity activity;
    /**
     * Kept so SkipConfirmListener can close the retry dialog along with the skip dialog.
     */
    public final RetryDialog retryDialog;

    public OpenSkipDialogListener(LoginActivity activity, RetryDialog retryDialog) {

        this.activity = activity;
        this.retryDialog = retryDialog;

    }

    @Override
    public void onClick(View v) {
        // A new skip dialog is built on each tap.
        SkipDialog skipDialog = SkipDialog.newInstance(R.string.skip_desc);
        SkipConfirmListener confirmListener = new SkipConfirmListener(this, skipDialog);
        SkipRetryListener retryListener = new SkipRetryListener(this, skipDialog);
        skipDialog.skipListener = confirmListener;
        skipDialog.retryListener = retryListener;
        skipDialog.show(activity.getSupportFragmentManager(), "SkipDialog");

        h_2.q("channel", activity.channel, "event_signin_fail_skip_dialog_show");
    }

}
