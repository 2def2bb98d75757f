/*
 * Reacts to a failed Google API client connection by showing a sign-in failure toast and reporting
 * the failure, with the login source and the error message, to analytics.
 */
package login;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;

public final class SignInFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    public final GoogleSignInHelper.SignInCallback callback;

    public SignInFailedListener(GoogleSignInHelper.SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The callback must be a LoginActivity; any other implementation throws ClassCastException
        // here.
        LoginActivity activity = (LoginActivity) callback;
        connectionResult.getErrorMessage();
        UIHelper.showToast(activity.getResources().getString(R.string.sign_in_failed));
        // A null error message appears as the text null in the report.
        AnalyticsEvents.reportLoginFailed(activity.source,
                "Google onGoogleConnectionFailed :" + connectionResult.getErrorMessage());
    }
}
