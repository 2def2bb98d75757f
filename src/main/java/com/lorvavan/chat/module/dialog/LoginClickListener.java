/*
 * Click handler that opens login with the source "connection_conflict".
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import com.lorvavan.chat.module.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        LoginActivity.start(v.getContext(), "connection_conflict");
    }
}
