/*
 * Confirms skipping migration. It closes both the skip dialog and the retry dialog beneath it,
 * then turns off migration on the activity so the normal login routes apply.
 */
package com.lorvavan.chat.module.login;

import android.view.View;

import signin.SkipDialog;

public final class SkipConfirmListener implements View.OnClickListener {

    public final OpenSkipDialogListener parent;
    public final SkipDialog skipDialog;

    public SkipConfirmListener(OpenSkipDialogListener parent, SkipDialog skipDialog) {

        this.parent = parent;
        this.skipDialog = skipDialog;

    }

    @Override
    public void onClick(View v) {

        skipDialog.dismissAllowingStateLoss();
        parent.retryDialog.dismissAllowingStateLoss();

        // From here on, login sends the normal request, and a failure shows a toast instead of
        // reopening the retry dialog.
        parent.activity.migrating = false;

    }
}
