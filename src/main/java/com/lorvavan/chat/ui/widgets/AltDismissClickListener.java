/*
 * Click handler that first forwards the click to an optional wrapped listener, then dismisses the
 * camera permission dialog.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.View;

import com.lorvavan.chat.module.match.SettingsClickListener;

public final class AltDismissClickListener implements View.OnClickListener {

    public final CameraPermissionDialog dialog;
    public final View.OnClickListener listener;

    public AltDismissClickListener(CameraPermissionDialog dialog, SettingsClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The wrapped listener runs while the dialog is still showing; a null listener just
        // dismisses.
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
    }
}
