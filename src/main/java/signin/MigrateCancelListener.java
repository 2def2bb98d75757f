/*
 * Holds the LoginActivity it acts on, and each click works only through that activity's
 * migrateDialog field and showRetryDialog method.
 */
package signin;

import android.view.View;

import com.lorvavan.chat.module.login.LoginActivity;

import app.analytics.AnalyticsEvents;

/**
 * Cancelling the Facebook migration closes the dialog and offers the retry/skip choice.
 */
public final class MigrateCancelListener implements View.OnClickListener {

    public final LoginActivity activity;

    public MigrateCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // migrateDialog must already be set when this runs; dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws after state is saved.
        activity.migrateDialog.dismissAllowingStateLoss();
        AnalyticsEvents.trackEvent("event_accreditFb_dialog_cancel_click");
        activity.showRetryDialog();
    }
}
