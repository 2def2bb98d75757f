/*
 * Starts Facebook login from an activity. The constructor creates a CallbackManagerImpl and passes
 * it to t_2.c(), together with a FacebookLoginListener that wraps the caller's listener.
 * loginWithFacebook then builds a login request and hands it, with the activity, to that same
 * t_2.c() instance. Results reach the caller through FacebookLoginListener.
 */
package app.login.facebook;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultRegistryOwner;

import app.ui.CallbackManagerImpl;

import com.facebook.login.LoginClient;
import com.facebook.login.m_2;
import com.facebook.login.t_2;

public final class FacebookLoginHelper {

    public final Activity activity;
    public final CallbackManagerImpl callbackManager;

    /**
     * Declares no methods. FacebookLoginListener casts it to LoginActivity, so any other
     * implementation fails with ClassCastException on the first result.
     */
    public interface LoginListener {


    }

    public FacebookLoginHelper(Activity activity, LoginListener listener) {
        this.activity = activity;

        callbackManager = new CallbackManagerImpl();
        t_2.c().f();
        t_2.c().i(callbackManager, new FacebookLoginListener(listener));
    }

    /**
     * The ActivityResultRegistryOwner check only logs a warning; login still goes ahead with the same request.
     */
    public final void loginWithFacebook() {
        t_2 loginManager = t_2.c();
        Activity activity = this.activity;
        m_2 loginConfig = new m_2(null);
        if (activity instanceof ActivityResultRegistryOwner) {
            Log.w(t_2.l,
                    "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        }
        LoginClient.Request request = loginManager.a(loginConfig);
        loginManager.j(new t_2.a_2(activity), request);
    }

}
