/*
 * Unblock confirmation dialog built on BaseDialog, whose only constructor takes a
 * BlackListActivity. createView inflates the unblock layout against the given container without
 * attaching it, keeps the binding in a field for later access to its views, and returns the root
 * to the base dialog.
 */
package com.lorvavan.chat.module.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ConfirmDialogBaseBinding;

import com.lorvavan.chat.module.setting.BlackListActivity;
import com.lorvavan.chat.ui.widgets.BaseDialog;
import com.mumu.videochat.R;

public final class UnblockDialogHolder extends BaseDialog {

    public ConfirmDialogBaseBinding binding;

    public UnblockDialogHolder(BlackListActivity activity) {
        super(activity);
    }

    @Override
    public final View createView(FrameLayout container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.dialog_unblock, container, false);
        return binding.getRoot();
    }


}
