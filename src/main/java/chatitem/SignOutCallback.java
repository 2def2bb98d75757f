/*
 * Receives the reply to the ApiHelper.disablePush call made when a manager message is tapped. Both
 * outcomes make the tapped view clickable again. On success it also cancels notifications, logs
 * the result and clears the session, in that order. It then opens the login screen tagged with the
 * manager-message source.
 */
package chatitem;

import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.notify.NotificationHelper;
import session.SessionManager;

public final class SignOutCallback implements ApiCallback<Void> {
    public final View view;
    public final Context context;

    public SignOutCallback(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onFail(String msg) {
        this.view.setClickable(true);
    }

    @Override
    public final void onSuccess(Void response) {
        this.view.setClickable(true);
        NotificationHelper.cancelAll();
        AnalyticsEvents.trackResult("event_signout_result", true);
        SessionManager.getInstance().clearSession();
        LoginActivity.start(this.context, "manager_message_click");
    }
}
