package com.lorvavan.chat.module.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The close icon of the coins-not-enough dialog: dismisses it. */
public final class QueueAnimatorEndListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public QueueAnimatorEndListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
