package com.lorvavan.chat.module.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * The in-page dialogs' base under the name the holders extend; see BaseDialogHolder.
 */
public abstract class DialogHolder<B extends ViewDataBinding> extends BaseDialogHolder<B> {

    public DialogHolder(FragmentActivity activity, View anchor) {
        super(activity, anchor);
    }
}
