/*
 * Wraps an AlertDialog whose content is the progress layout and shows it full-screen with no
 * window background. show displays it only when it is not already showing and then stretches the
 * window; hide dismisses it and sets the progress view to GONE.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mumu.videochat.R;

import databinding.ProgressDialogBinding;

public final class ProgressDialog {
    public AlertDialog dialog;
    public final Context context;
    public final ProgressDialogBinding binding;

    public ProgressDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false);
        // A click listener makes the container clickable, so taps on it are consumed with no
        // action.
        binding.container.setOnClickListener(new NoOpClickListener());
        dialog.setView(binding.d);
    }

    public final void hide() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.binding != null && this.binding.progressView != null) {
            this.binding.progressView.setVisibility(View.GONE);
        }
    }

    public final void setFullScreen() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // An empty ColorDrawable is transparent, and zero decor padding lets the content reach the
        // window edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void show(boolean cancelable) {
        try {
            // Calling show while the dialog is already showing does nothing, and the new
            // cancelable value is ignored.
            if (dialog != null && !dialog.isShowing()) {
                dialog.setCancelable(cancelable);
                dialog.show();
                setFullScreen();
            }
        } catch (Exception exception) {
            return;
        }
    }
}
