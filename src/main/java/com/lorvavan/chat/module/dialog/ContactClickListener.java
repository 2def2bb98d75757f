/*
 * Opens the help chat for the current user, tagged with the block dialog entry point. It then
 * sends an analytics event with the user's parameters.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;
import session.SessionManager;
import support.AiHelpLauncher;

/**
 * 点击联系客服
 */
public final class ContactClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        AiHelpLauncher.open(
                SessionManager.getCurrentJid(),
                "block_dialog",
                "block");
        AnalyticsEvents.sendEvent("event_user_account_be_frozen_click_contact_lorvavan",
                AnalyticsEvents.createUserParams());
    }
}
