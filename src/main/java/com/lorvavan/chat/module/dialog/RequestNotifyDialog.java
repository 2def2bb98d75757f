/*
 * Full-screen, non-cancelable dialog fragment asking for notifications in the "send_message"
 * context. Building its view sets requestNotifyShown in the session's notify manager and logs a
 * show event with that tag. The OK button opens notification settings and the cancel button logs a
 * close; both then dismiss the dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.BaseChoiceDialogBinding;
import session.SessionManager;

import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.mumu.videochat.R;

public class RequestNotifyDialog extends BaseRatingFragment {

    public BaseChoiceDialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        applyDialogStyle();

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_request_notify, null, false);
        // The flag is raised when the view is created, not when a button is pressed, so it records
        // only that the dialog was displayed.
        SessionManager.getInstance().notifyManager.requestNotifyShown = true;

        AnalyticsEvents.trackNotificationAuthorityDialogShow("send_message");

        binding.okButton.setOnClickListener(new RequestNotifyOkListener(this));
        binding.cancelButton.setOnClickListener(new RequestNotifyCancelListener(this));

        // Back presses cannot close it, so one of the two buttons has to be used.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        // Fills the screen, once onStart has confirmed that the window exists.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(width, height);
    }

}
