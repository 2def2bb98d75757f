/*
 * Click handler that only dismisses a dialog; its constructor leaves the callback null, so nothing
 * runs after the dismiss.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable onDismissCallback;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
        this.onDismissCallback = null;
    }

    @Override
    public void onClick(View v) {
        // A failed dismissal caused by an invalid window token is ignored, so a click cannot crash
        // the app here.
        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException e) {
        }
        if (onDismissCallback != null) {
            onDismissCallback.run();
        }
    }
}
