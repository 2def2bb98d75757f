package com.google.android.material.textfield;

import android.view.View;

import app.billing.fillinfo.FillUserExitDialog;

/**
 * The app's own click handlers (a lambda group under a library package name), picked by number.
 */
public final class q_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public q_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 3: {
                // "Exit" on the leave-the-form dialog: close the dialog, then let the page leave.
                FillUserExitDialog exitDialog = (FillUserExitDialog) b;
                exitDialog.dialog.dismiss();
                if (exitDialog.clickListener != null) {
                    exitDialog.clickListener.onClick(v);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown click handler " + a);
        }
    }
}
