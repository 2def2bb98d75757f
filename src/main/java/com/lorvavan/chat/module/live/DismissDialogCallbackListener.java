/*
 * Click handler that closes a dialog and then runs an optional callback.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvavan.chat.module.live.fragment.RechargeDialogCallback;

public final class DismissDialogCallbackListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable onDismissCallback;

    public DismissDialogCallbackListener(AlertDialog dialog, RechargeDialogCallback onDismissCallback) {
        this.dialog = dialog;
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public void onClick(View v) {
        // A BadTokenException from dismiss is swallowed, so the callback below still runs even
        // when the dialog's window is no longer valid.
        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException e) {
        }
        if (onDismissCallback != null) {
            onDismissCallback.run();
        }
    }
}
