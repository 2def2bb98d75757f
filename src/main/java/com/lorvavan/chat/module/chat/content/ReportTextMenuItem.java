package com.lorvavan.chat.module.chat.content;

import android.app.Activity;

import app.chat.protocol.ChatMessage;
import menu.MessageMenuItem;

/**
 * "Report" in a text message's menu: runs the screen's report action (opens the report dialog).
 */
public class ReportTextMenuItem extends MessageMenuItem {
    public final MessageFragmentCallback action;

    public ReportTextMenuItem(String title, MessageFragmentCallback action) {
        super(title);
        this.action = action;
    }

    @Override
    public void onSelected(Activity activity, ChatMessage message) {
        action.onComplete();
    }
}
