/*
 * Dialog inflated from the free evaluate layout. Its confirm and cancel buttons both simply
 * dismiss it, so callers learn that it closed only through dismissListener.
 */
package com.lorvavan.chat.module.live;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.ui.widgets.BaseDialog;
import com.mumu.videochat.R;

import app.databinding.FrameLayoutsBinding;

public final class FreeEvaluateDialog extends BaseDialog {
    public FrameLayoutsBinding binding;
    public String rootName;
    public String jid;
    public String sourceName;
    public DialogInterface.OnDismissListener dismissListener;

    public FreeEvaluateDialog(Context context) {
        super(context);
    }

    @Override
    public final View onCreateView(FrameLayout rootView) {
        // Inflated with attachToRoot false, so the view is returned to the caller to attach rather
        // than added to rootView here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.free_evaluate_dialog_layout, rootView, false);

        binding.confirmButton.setOnClickListener(view -> {
            // dialog belongs to the base class and may still be null, so each click checks it
            // before dismissing.
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onShow() {
        super.onShow();
        if (dialog != null) {
            // The listener is attached on each show, so dismissListener must be set before
            // showing. A later change takes effect only at the next show.
            dialog.setOnDismissListener(dismissListener);
        }
    }
}
