/*
 * Tears down a SubscribeDialogHelper when its dialog is dismissed. It disconnects the billing
 * client, dismisses the inner dialog if it is still showing, and clears both helper fields, the
 * same steps as the end of launchSubscribePage.
 */
package billing;

import android.content.DialogInterface;

public final class SubscribeDismissListener implements DialogInterface.OnDismissListener {
    public final SubscribeDialogHelper helper;

    public SubscribeDismissListener(SubscribeDialogHelper mHelper) {
        this.helper = mHelper;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.helper.getClass();
        try {
            if (this.helper.billingClient != null) {
                this.helper.billingClient.disconnect();
            }
        } catch (Exception e) {
        }
        if (this.helper.dialog != null) {
            try {
                if (this.helper.dialog.dialog != null && this.helper.dialog.dialog.isShowing()) {
                    this.helper.dialog.dialog.dismiss();
                }
            } catch (Exception e2) {
            }
            this.helper.dialog.dialog = null;
        }
        // With billingClient cleared, a history result that arrives later makes
        // launchSubscribePage return without opening the page.
        this.helper.billingClient = null;
        this.helper.dialog = null;
    }
}
