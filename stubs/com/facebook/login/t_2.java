// Stand-in for the Facebook SDK's LoginManager under its shortened name: no real Facebook sign-in.
// j starts FacebookLoginStandInActivity, where the user types a name and e-mail; the result goes to
// the callback registered with i as a login result (c getInstance, f logOut, i registerCallback,
// a creates the request, j logs in; l is the log tag, a_2 the activity delegate).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.CallbackManagerImpl;

import com.facebook.AccessToken;
import com.facebook.l_2;
import com.facebook.n_2;

public final class t_2 {

    public static final String l = "LoginManager";

    /** The request code the SDK uses for its login activity. */
    public static final int REQUEST_CODE = 64206;

    private static t_2 instance;

    public AccessToken currentAccessToken;

    public static final class a_2 {
        public final Activity activity;

        public a_2(Activity activity) {
            this.activity = activity;
        }
    }

    public static synchronized t_2 c() {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    public final void f() {
        currentAccessToken = null;
    }

    public final void i(CallbackManagerImpl callbackManager, l_2<u_2> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> onResult(resultCode, data, callback));
    }

    public final LoginClient.Request a(m_2 config) {
        return new LoginClient.Request(config.permissions);
    }

    public final void j(a_2 delegate, LoginClient.Request request) {
        delegate.activity.startActivityForResult(
                new Intent(delegate.activity, FacebookLoginStandInActivity.class), REQUEST_CODE);
    }

    private boolean onResult(int resultCode, Intent data, l_2<u_2> callback) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.a();
            return true;
        }
        String email = data.getStringExtra(FacebookLoginStandInActivity.EXTRA_EMAIL);
        if (TextUtils.isEmpty(email)) {
            callback.b(new n_2("no account entered"));
            return true;
        }
        String name = data.getStringExtra(FacebookLoginStandInActivity.EXTRA_NAME);
        currentAccessToken = new AccessToken(name, email);
        callback.c(new u_2(currentAccessToken));
        return true;
    }
}
