/*
 * Handles the result of a logout request for DeleteAccountFragment. Success reports the event,
 * clears notifications, ends the session, marks the login channel as visitor and returns to the
 * login screen; failure reports it and shows a toast.
 */
package account;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.notify.NotificationHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import prefs.PreferenceManager;
import session.SessionManager;

public final class LogoutCallback implements ApiCallback {

    public final DeleteAccountFragment fragment;

    public LogoutCallback(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        AnalyticsEvents.reportLogout("success");
        NotificationHelper.clearAll();
        fragment.hideLoading();
        SessionManager.getInstance().logout();
        PreferenceManager.getInstance().putString("login_channel", "visitor");
        // Navigation and toasts need an attached activity, so both paths skip them once the
        // fragment is detached.
        if (fragment.getActivity() != null) {
            LoginActivity.start(fragment.getActivity(), "signout");
        }
    }

    @Override
    public final void onFail(String error) {
        AnalyticsEvents.reportLogout("fail");
        fragment.hideLoading();
        if (fragment.getActivity() != null) {
            UIHelper.showToast(fragment.getString(R.string.log_out_failed));
        }
    }
}
