/*
 * Full-screen, non-cancelable dialog fragment showing the missed-call text and avatar stored in
 * the session's notify manager. Building its view sets missCallShown there and logs a "send_p2p"
 * show event. countText opens notification settings through MissCallNotifyListener, and
 * subtitleText closes the tip through MissCallCancelListener.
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
import app.databinding.ImageCardBinding;
import session.SessionManager;

import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

public class MissCallTipDialog extends BaseRatingFragment {

    public ImageCardBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        applyDialogStyle();

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_miss_call_tip, null, false);
        // The shown flag is set when the view is created, before the user reacts to the tip.
        SessionManager.getInstance().notifyManager.missCallShown = true;

        AnalyticsEvents.trackNotificationAuthorityDialogShow("send_p2p");

        binding.countText.setOnClickListener(new MissCallNotifyListener(this));
        binding.subtitleText.setOnClickListener(new MissCallCancelListener(this));

        // missCallText and missCallAvatarUrl have to be in the notify manager before the dialog
        // opens, since they are read only once, when the view is created.
        binding.titleText.setText(SessionManager.getInstance().notifyManager.missCallText);
        ImageLoader.loadImageSimple(binding.image, SessionManager.getInstance().notifyManager.missCallAvatarUrl);

        // With cancelable off, back presses do nothing and one of the two texts has to be used.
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

        // Fills the screen. This is done in onStart, when the dialog window exists.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(width, height);
    }

}
