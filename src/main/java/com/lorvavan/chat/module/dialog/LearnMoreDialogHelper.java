/*
 * Shows a non-cancelable dialog inflated from the learn-more layout with a transparent window
 * background. Back presses and outside touches do not close it, but the button of the included
 * layout does.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.IncludeHostBinding;

import com.mumu.videochat.R;

import java.util.Objects;

public final class LearnMoreDialogHelper {

    public static void showLearnMoreDialog(Context context) {
        IncludeHostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_learn_more, null, false);
        Dialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .create();
        // requireNonNull throws at once if the created dialog has no window, rather than failing
        // later with a NullPointerException.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();

        // The listener is set after show; it only dismisses the dialog.
        binding.includedBinding.button.setOnClickListener(view -> dialog.dismiss());
    }

}
