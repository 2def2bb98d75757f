/*
 * Sign-in button of the visitor tip dialog: opens sign-in with the source "visitor_paid_signin"
 * and a true flag, then dismisses the dialog it was given, which is stored as a plain Dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvavan.chat.module.login.LoginActivity;

public final class VisitorSignInListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public VisitorSignInListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startSignIn(context, "visitor_paid_signin", true);
        dialog.dismiss();
    }
}
