/*
 * Receives Facebook login outcomes for the login screen. c turns a login result into a Graph API
 * request for the user's own profile, which a ProfileRequestCallback answers. a and b show a
 * sign-in-failed toast and report the failure to analytics with the activity's login source.
 */
package app.login.facebook;

import helpers.BundleHelper;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.b0_2;
import com.facebook.l_2;
import com.facebook.login.u_2;
import com.facebook.n_2;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import profile.ProfileRequestCallback;

import app.analytics.AnalyticsEvents;

public final class FacebookLoginListener implements l_2<u_2> {

    public final FacebookLoginHelper.LoginListener listener;

    public FacebookLoginListener(FacebookLoginHelper.LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public final void c(u_2 loginResult) {
        // The listener must be a LoginActivity. The activity and the login result go to
        // ProfileRequestCallback, which reaches the GraphRequest through b0_2.
        LoginActivity activity = (LoginActivity) listener;
        AccessToken accessToken = loginResult.a;
        ProfileRequestCallback profileCallback = new ProfileRequestCallback(activity, loginResult);
        b0_2 graphCallback = new b0_2(profileCallback, 0);
        GraphRequest request = new GraphRequest(accessToken, "me", null, null, graphCallback, 32);
        // Limits the "me" request to the listed profile fields; the bundle is set before
        // request.d() is called.
        request.d = BundleHelper.ofString("fields", "email,id,name,picture,gender,birthday,age_range,link,locale");
        request.d();
    }

    @Override
    public final void a() {
        LoginActivity activity = (LoginActivity) listener;
        UIHelper.showToast(activity.getResources().getString(R.string.sign_in_failed));
        // Reports a fixed label rather than an error text, so this case can be told apart from the
        // error messages that b reports.
        AnalyticsEvents.reportLoginFailed(activity.source, "FB onFacebookLoginCancel");
    }

    @Override
    public final void b(n_2 error) {
        LoginActivity activity = (LoginActivity) listener;
        UIHelper.showToast(activity.getResources().getString(R.string.sign_in_failed));
        error.getMessage();
        AnalyticsEvents.reportLoginFailed(activity.source, error.getMessage());
    }
}
