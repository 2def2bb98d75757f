/*
 * Receives the result of the login requests. On success it picks the next screen: Home in a new,
 * cleared task during migration; the guide filter page or Home plus a guide video for a first
 * visit; Home otherwise. It then reports the result and saves the channel for auto-login. On
 * failure it hides the loading overlay and shows a toast chosen by channel. During migration it
 * also reopens the retry dialog; outside migration it clears the maintenance state. Every decision
 * reads the owning activity's migrating and channel fields at the moment the result arrives.
 */
package com.lorvavan.chat.module.login;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.guide.GuideFilterActivity;
import com.lorvavan.chat.module.guide.GuideVideoActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.notify.NotificationHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import maintenance.MaintenanceState;
import params.EventParams;
import prefs.PreferenceManager;
import session.SessionManager;

public final class LoginCallback implements ApiCallback {

    /**
     * The activity that made this callback. The callback reads and updates that activity's fields.
     */
    public final LoginActivity owner;

    public LoginCallback(LoginActivity activity) {
        owner = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        LoginActivity activity = owner;
        NotificationHelper.onLoggedIn();
        if (activity.migrating) {
            activity.hideLoading();
            String userName = activity.migrateUserName;
            String channel = activity.channel;
            Intent intent = new Intent(activity, HomeActivity.class);
            // Clearing the task removes the login screen, so back from Home cannot return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("userName", userName);
            intent.putExtra("channel", channel);
            activity.startActivity(intent);
        } else if (!PreferenceManager.getInstance().getBoolean("has_show_guide_filter_page") && !PreferenceManager.getInstance().getBoolean("is_sight")) {
            // A non-empty guide_load_url sends the user to the guide filter page instead of Home.
            if (!TextUtils.isEmpty(PreferenceManager.getInstance().getString("guide_load_url"))) {
                String guideUrl = PreferenceManager.getInstance().getString("guide_load_url");
                Intent intent = new Intent(activity, GuideFilterActivity.class);
                intent.putExtra("guideUrl", guideUrl);
                activity.startActivity(intent);
            } else {
                HomeActivity.start(activity);
                // A new user whose main info names a guide video sees it over Home first, then
                // its recharge page.
                VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
                if (mainInfo != null && !TextUtils.isEmpty(mainInfo.guideVideoUrl)) {
                    activity.startActivity(new Intent(activity, GuideVideoActivity.class));
                }
            }
        } else {
            HomeActivity.start(activity);
        }
        // Success is reported on every branch, after the next screen is started.
        EventParams eventParams = AnalyticsEvents.createBaseParams();
        eventParams.put("channel", activity.channel);
        eventParams.put("result", "Success");
        AnalyticsEvents.sendEvent("event_signin_result", eventParams);
        // Saved for startAutoLogin. Without a saved session to sign in with, a value other than
        // facebook or google falls back to the visitor path.
        PreferenceManager.getInstance().putString("login_channel", activity.channel);
    }

    @Override
    public final void onFail(String failMsg) {
        LoginActivity activity = owner;
        // The overlay is hidden first, so the retry dialog and toast are not covered.
        activity.hideLoading();
        if (activity.migrating) {
            activity.showRetryDialog();
            if ("facebook".equals(activity.channel)) {
                UIHelper.showToast(activity.getString(R.string.facebook_login_fail));
            } else {
                UIHelper.showToast(activity.getString(R.string.sign_in_failed));
            }
        } else {
            if ("account".equals(activity.channel)) {
                UIHelper.showToast(activity.getString(R.string.password_login_fail));
            } else {
                UIHelper.showToast(activity.getString(R.string.sign_in_failed));
            }
            // Runs only outside migration.
            MaintenanceState.getInstance().clear();
        }
        // The raw failure message is passed to analytics on both branches.
        AnalyticsEvents.trackSigninResult(activity.channel, failMsg);
    }
}
