/*
 * Cancel-button handler for the reminder dialog: it records the
 * event_details_visitor_dialog_cancel analytics event, then dismisses the dialog.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class VisitorCancelClickListener implements View.OnClickListener {

    public final ReminderDialog dialog;

    public VisitorCancelClickListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final String name = "event_details_visitor_dialog_cancel";
        AnalyticsEvents.trackEvent(name);
        dialog.dismiss();
    }
}
