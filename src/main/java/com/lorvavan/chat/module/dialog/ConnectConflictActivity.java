/*
 * Screen whose only exit is its confirm button, which opens login tagged "connection_conflict".
 * Back presses do nothing, so the user cannot leave by going back.
 */
package com.lorvavan.chat.module.dialog;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

import app.databinding.TitleBindingBase;

public class ConnectConflictActivity extends VideoChatActivity<TitleBindingBase> {

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_connection_conflict;
    }

    @Override
    public final void init() {
        ((TitleBindingBase) dataBinding).confirmButton.setOnClickListener(new LoginClickListener());
    }

    @Override
    public final void onBackPressed() {
        // Back press is intentionally ignored.
    }
}
