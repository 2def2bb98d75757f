/*
 * Click handler that dismisses its dialog and ignores the BadTokenException that dismissing can
 * raise once the dialog's window token is no longer valid.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public final class SafeDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException ignored) {

        }
    }

    public SafeDismissListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }
}
