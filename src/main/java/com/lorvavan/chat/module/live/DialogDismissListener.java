/*
 * Click handler that dismisses the dialog it was built with; unlike the other dismiss listeners in
 * this package, it does not catch BadTokenException.
 */
package com.lorvavan.chat.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }
}
