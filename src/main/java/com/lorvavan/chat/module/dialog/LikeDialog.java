/*
 * Full-screen, non-cancelable dialog fragment tied to the "I_like" notification-permission prompt.
 * Building its view sets likeShown in the session's notify manager and logs a show event. The
 * first text is handled by ILikeClickListener and the second by LikeDismissClickListener, each
 * given this fragment.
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
import app.databinding.TwoTextBinding2;
import session.SessionManager;

import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.mumu.videochat.R;

public class LikeDialog extends BaseRatingFragment {

    public TwoTextBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        applyDialogStyle();

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_like_page, null, false);
        // The flag is set when the view is built, before the user has answered anything.
        SessionManager.getInstance().notifyManager.likeShown = true;

        AnalyticsEvents.trackNotificationAuthorityDialogShow("I_like");

        binding.firstText.setOnClickListener(new ILikeClickListener(this));
        binding.secondText.setOnClickListener(new LikeDismissClickListener(this));

        // The fragment's setCancelable(false) stops back presses from closing the dialog, so the
        // user has to use one of the two texts.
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

        // MATCH_PARENT in both directions makes the window fill the screen. This is done in
        // onStart because the dialog and its window exist by then, and the null check covers the
        // case where they do not.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(width, height);
    }

}
