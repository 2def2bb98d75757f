/*
 * Dialog fragment for a manager review-result message. The title and body come from the arguments,
 * and the action argument decides what the bottom text does. For "a3" it is a re-sign-in button:
 * the click dismisses the dialog and asks the server to disable push. Whether that request
 * succeeds or fails, it then cancels notifications, logs the outcome, clears the session and opens
 * the login screen. For any other action it is an OK button that only dismisses. In onStart the
 * window is sized to the screen width less 30dp on each side.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.InfoRowBinding;
import apicall.ApiCallbackWrapper;
import session.SessionManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.notify.NotificationHelper;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

public class ManagerMessageSuccessDialog extends BaseRatingFragment {
    /**
     * Passed to LoginActivity.startAfterLogout by both sign-out callbacks; this class only reads
     * it.
     */
    public Context context;

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        applyDialogStyle();

        String title = null;
        String body = null;
        String action = null;
        if (getArguments() != null) {
            title = getArguments().getString("title");
            body = getArguments().getString("body");
            action = getArguments().getString("action");
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss();
        }

        InfoRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_manager_message_success, null, false);
        // The title argument goes into secondText and the body argument into firstText.
        binding.secondText.setText(title);
        binding.firstText.setText(body);

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The success show event is logged only when action is null or empty, so neither "a3" nor
        // any other non-empty action logs it.
        if (!TextUtils.equals(action, "a3") && TextUtils.isEmpty(action)) {
            AnalyticsEvents.trackEvent("event_review_dialog_success_show");
        }

        // Copied into a final local because action is reassigned above and the anonymous listener
        // can only capture a final or effectively final variable.
        final String signOutAction = action;
        if (TextUtils.equals(action, "a3")) {
            TextView hint = binding.thirdText;
            hint.setVisibility(View.VISIBLE);
            hint.setText(R.string.manager_message_resign_in);
            hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Clearing clickable blocks a second tap from sending a second sign-out
                    // request.
                    v.setClickable(false);
                    if (TextUtils.equals(signOutAction, "a3")) {
                        ApiCallback callback = new ApiCallback<Void>() {
                            @Override
                            public void onSuccess(Void body) {
                                // The order here is: cancel notifications, log a true result,
                                // clear the session, then open login tagged with this dialog as
                                // the source.
                                NotificationHelper.cancelAll();
                                AnalyticsEvents.trackResult("event_signout_result", true);
                                SessionManager.getInstance().clearSession();
                                LoginActivity.startAfterLogout(context, "manager_message_dialog");
                            }

                            @Override
                            public void onFail(String error) {
                                // Sign out locally even when the disable-push request fails.
                                NotificationHelper.cancelAll();
                                AnalyticsEvents.trackResult("event_signout_result", false);
                                SessionManager.getInstance().clearSession();
                                LoginActivity.startAfterLogout(context, "manager_message_dialog");
                            }
                        };

                        // All sign-out steps live in the callback, so they run only when the
                        // disable-push request reports success or failure.
                        ApiHelper.disablePush(null, new ApiCallbackWrapper(null, callback));

                        // The click event is logged right after the request is sent, before its
                        // result arrives.
                        AnalyticsEvents.trackEvent("event_identity_dialog_resignin_click");
                    }
                }
            });

        } else {
            // Any action other than "a3", including none at all, turns the text into a plain OK
            // button.
            TextView hint = binding.thirdText;
            hint.setVisibility(View.VISIBLE);
            hint.setText(R.string.ok);
            hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        // Uses the same sizing as the failure dialog: for example, 1080px at density 3 gives 1080
        // - 180 = 900px wide, with the height wrapping the content.
        int width = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(30.0F) * 2;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
    }
}
