/*
 * Confirm-button handler for the reminder dialog: it records the confirm analytics event, runs the
 * wrapped listener, then dismisses the dialog.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.View;

import app.analytics.AnalyticsEvents;


public final class VisitorConfirmClickListener implements View.OnClickListener {

    public final ReminderDialog dialog;
    public final View.OnClickListener listener;

    public VisitorConfirmClickListener(ReminderDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        final String name = "event_details_visitor_dialog_confirm";
        AnalyticsEvents.trackEvent(name);
        // The listener is not null-checked, so a null listener throws before the dialog is
        // dismissed.
        this.listener.onClick(view);
        this.dialog.dismiss();
    }
}
