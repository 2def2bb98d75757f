package com.lorvavan.chat.module.profile;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

/**
 * A profile page that reloads its content on request.
 */
public abstract class ProfileFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    public abstract void refresh();
}
