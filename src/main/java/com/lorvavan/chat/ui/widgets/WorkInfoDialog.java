package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import databinding.DialogWorkInfoBinding;

/**
 * The user's work info (team, superior, id, confirmation state) with edit, contact and close
 * buttons; the caller fills the views and sets the listeners.
 */
public final class WorkInfoDialog extends BaseDialog {

    public DialogWorkInfoBinding binding;

    public WorkInfoDialog(Context context) {
        super(context);
    }

    @Override
    public final View createView(FrameLayout container) {
        binding = DialogWorkInfoBinding.inflate(LayoutInflater.from(container.getContext()), container);
        return binding.root;
    }
}
