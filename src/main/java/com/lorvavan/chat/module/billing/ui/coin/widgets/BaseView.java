package com.lorvavan.chat.module.billing.ui.coin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A list row or tile that inflates getBindLayout() into itself through data binding
 * (mDataBinding), runs init() once, and shows one item through bindData(item).
 */
public abstract class BaseView<B extends ViewDataBinding, D> extends FrameLayout {

    public B mDataBinding;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getBindLayout(), this, true);
        // made in code (a list row): it takes the size its layout asks for, not the list's wrap_content
        if (attrs == null) {
            setLayoutParams(new ViewGroup.LayoutParams(mDataBinding.getRoot().getLayoutParams()));
        }
        init();
    }

    public abstract int getBindLayout();

    public abstract void init();

    public abstract void bindData(D data);
}
