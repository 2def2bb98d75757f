/*
 * One click handler covers two report-dialog actions, chosen by mode. Mode 0 closes the dialog,
 * and any other value removes the screenshot stored in the clicked view's tag.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class ReportActionClickListener implements View.OnClickListener {

    public final int mode;
    public final ReportDialogFragment dialog;

    public ReportActionClickListener(ReportDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                AnalyticsEvents.trackSourceEvent("event_report_dialog_close", dialog.source);
                dialog.dismissAllowingStateLoss();
            }
            break;

            // Hides the third screenshot slot, which is where mode 1 is attached. removeImage
            // closes the whole dialog once the last screenshot is gone.
            default: {
                dialog.binding.flBottom.setVisibility(View.GONE);
                dialog.removeImage((ReportDialogFragment.ReportImage) (v.getTag()));
            }
            break;
        }
    }
};
