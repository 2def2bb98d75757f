package com.lorvavan.chat.ui.widgets;

import android.view.View;

import com.lorvavan.chat.module.chat.MessageChatActivity;

import session.SessionManager;

/** Contact button of WorkInfoDialog: dismisses it and opens the chat with the user's manager. */
public final class ContactClickListener implements View.OnClickListener {
    public final WorkInfoDialog dialog;
    public final String from;

    public ContactClickListener(WorkInfoDialog dialog, String from) {
        this.dialog = dialog;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MessageChatActivity.start(dialog.context, SessionManager.getInstance().getManagerJid(), "work_info", from);
    }
}
