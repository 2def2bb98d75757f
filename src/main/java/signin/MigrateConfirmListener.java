package signin;

import android.view.View;

import com.lorvavan.chat.module.login.LoginActivity;

import app.analytics.AnalyticsEvents;

/**
 * Confirming the Facebook migration closes the dialog and signs in with Facebook; the migrating
 * flag makes the login send the migration request.
 */
public final class MigrateConfirmListener implements View.OnClickListener {

    public final LoginActivity activity;

    public MigrateConfirmListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.migrateDialog.dismissAllowingStateLoss();
        AnalyticsEvents.trackEvent("event_accreditFb_dialog_confirm_click");
        activity.startLogin();
    }
}
