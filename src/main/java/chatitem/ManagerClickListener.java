/*
 * Handles taps on a manager chat message according to its actionType. "a2" opens UserEditActivity
 * for a result. "a3" calls ApiHelper.disablePush and lets SignOutCallback handle the reply. Any
 * other type does nothing. Both handled branches also log an analytics event.
 */
package chatitem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsEvents;
import apicall.ApiCallbackWrapper;
import app.binding.BindingViewHolder;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.mine.edit.UserEditActivity;
import app.databinding.ProfileHeaderBinding;
import message.ManagerMessage;

public final class ManagerClickListener implements View.OnClickListener {
    public final ManagerMessage item;
    public final BindingViewHolder holder;

    public ManagerClickListener(ManagerMessage managerMessage, BindingViewHolder bindingViewHolder) {
        this.item = managerMessage;
        this.holder = bindingViewHolder;
    }

    @Override
    public void onClick(View view) {
        String actionType = this.item.actionType;
        // The context comes from the bound row and is cast to Activity in the "a2" branch, so the
        // row must sit inside an Activity.
        Context context = ((ProfileHeaderBinding) this.holder.binding).getRoot().getContext();
        if (TextUtils.equals(this.item.actionType, "a2")) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(new Intent(activity, UserEditActivity.class), 0);
            AnalyticsEvents.trackEvent("event_my_manager_review_failed_edit_click");
        } else if (TextUtils.equals(this.item.actionType, "a3")) {
            // Blocks repeat taps while the request is pending; SignOutCallback makes the view
            // clickable again on both success and failure.
            view.setClickable(false);
            SignOutCallback callback = new SignOutCallback(view, context);
            ApiHelper.disablePush(null, new ApiCallbackWrapper(null, callback));
            AnalyticsEvents.trackEvent("event_my_manager_resignin_click");
        } else {
            TextUtils.equals(this.item.actionType, "a4");
        }
    }
}
