/*
 * Builds and shows a non-cancelable tip dialog from a data-bound layout, at most once per stored
 * preference flag. The flag is written before the dialog is built, so a later call returns early
 * even if this show fails. The second text dismisses the dialog; the third opens sign-in and then
 * dismisses it.
 */
package com.lorvavan.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseFourTextBinding;
import com.lorvavan.chat.module.live.DialogDismissListener;
import prefs.PreferenceManager;
import session.SessionManager;

import com.mumu.videochat.R;

public final class FirstRushDialogHelper {

    public static void showFirstRushDialog(Context context) {
        // Shown only once, and only to accounts with role 3
        if (SessionManager.getInstance().getUserInfoCopy() == null
                || SessionManager.getInstance().getUserInfoCopy().role != 3) {
            return;
        }

        // On the first call the flag is false, so it is set to true and the dialog follows; every
        // later call sees true and returns.
        if (!PreferenceManager.getInstance().getBoolean("is_show_first_rush_dialog")) {
            PreferenceManager.getInstance().putBoolean("is_show_first_rush_dialog", true);
        } else {
            return;
        }

        BaseFourTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip_create_account, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .create();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        binding.mSecondText.setOnClickListener(new DialogDismissListener(dialog));
        binding.mThirdText.setOnClickListener(new VisitorSignInListener(context, dialog));
        try {
            // show can throw BadTokenException when the context's window is no longer valid, so
            // the call is guarded.
            dialog.show();
        } catch (WindowManager.BadTokenException exception) {
            // The host window is gone; the dialog is simply not shown.
        }
    }

}
