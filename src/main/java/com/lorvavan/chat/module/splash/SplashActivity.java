package com.lorvavan.chat.module.splash;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.home.TermsOfServiceDialog;
import com.lorvavan.chat.module.login.LoginActivity;
import com.mumu.videochat.R;

import databinding.ActivitySplashBinding;
import prefs.PreferenceManager;
import session.AccountManager;

/**
 * The launcher. A user who has not agreed to the terms gets TermsOfServiceDialog first (refusing
 * it closes the app). Then a user with a saved session signs in again on their own
 * (LoginActivity.startAutoLogin, which ends on Home), and anyone else gets the login screen.
 */
public class SplashActivity extends VideoChatActivity<ActivitySplashBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        if (PreferenceManager.getInstance().getBoolean("agreed_to_terms_of_service")) {
            route();
            return;
        }
        TermsOfServiceDialog dialog = new TermsOfServiceDialog();
        // Called when the dialog goes away; refusing clears it first and finishes this screen.
        dialog.dismissListener = d -> {
            if (PreferenceManager.getInstance().getBoolean("agreed_to_terms_of_service")) {
                route();
            }
        };
        dialog.show(getSupportFragmentManager(), "TermsOfServiceDialog");
    }

    private void route() {
        if (AccountManager.isLoggedIn()) {
            LoginActivity.startAutoLogin(this, "splash");
        } else {
            LoginActivity.startWithFlags(this, "splash");
        }
        finish();
    }
}
