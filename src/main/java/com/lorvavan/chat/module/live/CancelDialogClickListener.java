/*
 * Closes the dialog it was built with when the cancel button is clicked.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/** The cancel button of a dialog: only closes it. */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A BadTokenException from dismiss, raised when the dialog's window token is no longer
        // valid, is swallowed so the click cannot crash.
        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
