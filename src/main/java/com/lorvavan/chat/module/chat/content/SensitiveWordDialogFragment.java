/*
 * A confirmation dialog with cancel and confirm buttons for a message flagged by the
 * sensitive-word check. It reads the target JID and text from its arguments and logs analytics on
 * show, cancel and send. Confirm calls the listener, logs, then dismisses, and dismiss clears the
 * listener. The dialog cannot be cancelled by back or an outside touch, and its window is
 * transparent, full width and padded 30dp on each side.
 */
package com.lorvavan.chat.module.chat.content;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsEvents;
import app.databinding.ButtonPairBinding;
import session.AccountManager;
import session.SessionManager;
import base.BaseDialogFragment;

import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

public class SensitiveWordDialogFragment extends BaseDialogFragment<ButtonPairBinding>
        implements View.OnClickListener {

    /**
     * These empty defaults remain only when there are no arguments; a missing key inside a present
     * bundle yields null instead.
     */
    public String targetJid = "";
    public String text = "";

    /**
     * Set by the caller before the user clicks; dismiss nulls it so it fires at most once.
     */
    public OnConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sensitive_dialog;
    }

    @Override
    public void initData() {
        binding.setClickHandler(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            targetJid = bundle.getString("target_jid");
            text = bundle.getString("text");
        }

        logDialogEvent("event_message_shield_word_dialog_show", targetJid, text);
    }

    /**
     * Every event carries the current user JID, the target, the message text and the VIP flag as a
     * "true" or "false" string.
     */
    private static void logDialogEvent(String event, String targetJid, String text) {
        androidx.collection.ArrayMap params = AnalyticsEvents.newParams();
        params.put("user_jid", SessionManager.getCurrentUserJid());
        params.put("target_jid", targetJid);
        params.put("is_vip", String.valueOf(AccountManager.getInstance().isVip()));
        params.put("text", text);
        AnalyticsEvents.logEvent(event, params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void dismiss() {
        confirmListener = null;
        // An IllegalStateException from the dismiss, such as one raised after state is saved, is
        // swallowed.
        try {
            super.dismiss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            logDialogEvent("event_message_shield_word_dialog_cancel_click", targetJid, text);
            dismiss();
        } else if (v.getId() == R.id.btn_confirm) {
            // The listener runs before dismiss nulls it, so confirm reaches the caller.
            if (confirmListener != null) {
                confirmListener.onOkClick();
            }
            logDialogEvent("event_message_shield_word_dialog_send_click", targetJid, text);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Non-cancellable settings plus the back-consuming key listener leave the two buttons as
        // the only way to close.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener(0));
        dialog.show();

        // Window sizing runs after show, and any exception here leaves the default size in place.
        try {
            Window window = dialog.getWindow();
            // The 30dp side padding, combined with MATCH_PARENT width, insets the content from the
            // screen edges.
            window.getDecorView().setPadding(DeviceInfo.dpToPx(30), 0, DeviceInfo.dpToPx(30), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } catch (Exception ignored) {

        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    public interface OnConfirmListener {
        void onOkClick();
    }
}
