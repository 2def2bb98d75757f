/*
 * Click handler that, in a fixed order, closes an AlertDialog, stops the ringtone held by a
 * BillingHelper and then shows the first-rush dialog for the stored activity. A BadTokenException
 * from dismiss is ignored, so the ringtone still stops and the next dialog still opens even if the
 * first dialog's window is gone.
 */
package com.lorvavan.chat.module.live;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.billing.util.BillingHelper;
import com.lorvavan.chat.module.dialog.FirstRushDialogHelper;

import ringtone.RingtoneHolder;

public final class DialogDismissStopListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BillingHelper billingHelper;
    public final Activity activity;

    public DialogDismissStopListener(AlertDialog dialog, BillingHelper billingHelper, FragmentActivity activity) {
        this.dialog = dialog;
        this.billingHelper = billingHelper;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.dialog.dismiss();
        } catch (WindowManager.BadTokenException ignored) {
        }
        RingtoneHolder holder = this.billingHelper.ringtoneHolder;
        // The helper may hold no ringtone, and then there is nothing to stop. Only the holder is
        // checked for null, not its player.
        if (holder != null) {
            holder.player.stop();
        }
        FirstRushDialogHelper.showFirstRushDialog(this.activity);
    }
}
