/*
 * Connects the account dialog to the network. On each login click it sends an analytics event
 * tagged with the account channel. It then sends the account and password request, bound to the
 * activity's lifecycle, with a PasswordLoginCallback that wraps the activity's shared
 * LoginCallback.
 */
package com.lorvavan.chat.module.login;

import com.lorvavan.chat.module.api.ApiProvider;

import app.analytics.AnalyticsEvents;
import params.EventParams;
import signin.PasswordLoginCallback;

public final class AccountLoginHandler implements AccountLoginDialog.AccountLoginListener {

    public final LoginActivity activity;

    public AccountLoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogClickLogin(String account, String code) {
        EventParams eventParams = AnalyticsEvents.createBaseParams();
        eventParams.put("channel", "account");
        AnalyticsEvents.sendEvent("event_signin_click", eventParams);
        LoginCallback loginCallback = activity.loginCallback;
        // The dialog's code field is passed on as the password.
        ApiProvider.requestUserPwdLogin(activity.bindToLifecycle(), account, code, new PasswordLoginCallback(activity, loginCallback));
    }
}
