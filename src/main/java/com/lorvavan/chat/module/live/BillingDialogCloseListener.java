/*
 * Click handler that records a "LiveBillingDialog" tracking event and then closes its dialog,
 * ignoring a BadTokenException if the dialog's window token is no longer valid.
 */
package com.lorvavan.chat.module.live;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvavan.chat.module.billing.util.BillingTracker;

public final class BillingDialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Tracking comes first, so the event is recorded even when the dismiss fails.
        BillingTracker.getInstance().track("LiveBillingDialog");

        try {
            dialog.dismiss();
        } catch (WindowManager.BadTokenException ignored) {

        }
    }

    public BillingDialogCloseListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }
}
