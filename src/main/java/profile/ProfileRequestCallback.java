package profile;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.u_2;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import org.json.JSONObject;

import app.analytics.AnalyticsEvents;
import signin.LoginInfo;

/**
 * Receives the Facebook "me" profile after a Facebook login. With a profile, the token's user id
 * and token become the login identity and the app logs in on the Facebook channel (1), as the
 * Google result does on its own; without one, sign-in fails.
 */
public final class ProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {

    public final LoginActivity activity;
    public final u_2 loginResult;

    public ProfileRequestCallback(LoginActivity activity, u_2 loginResult) {
        this.activity = activity;
        this.loginResult = loginResult;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        AccessToken accessToken = loginResult.a;
        if (object == null || accessToken == null) {
            UIHelper.showToast(activity.getResources().getString(R.string.sign_in_failed));
            AnalyticsEvents.trackSigninResult(activity.channel, "FB graph request returned no profile");
            return;
        }
        activity.openId = accessToken.getUserId();
        activity.idToken = accessToken.getToken();
        // 1 is the Facebook code in channelType.
        LoginInfo loginInfo = activity.buildLoginInfo(1);
        loginInfo.migrateCode = activity.migrateCode;
        activity.login(loginInfo);
    }
}
