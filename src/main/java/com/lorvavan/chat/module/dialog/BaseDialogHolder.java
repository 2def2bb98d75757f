package com.lorvavan.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * An in-page dialog: a layout inflated over the anchor view (added to it, or to its parent when
 * the anchor is no container) by show(), and taken off again by dismiss()/close(), which then
 * tells the dismissListener.
 */
public abstract class BaseDialogHolder<B extends ViewDataBinding> {

    /** Told after the holder's view has been taken off the screen. */
    public interface DismissListener {
        void dismiss();
    }

    public final FragmentActivity activity;
    /** The same activity, as the context the holders' listeners read. */
    public final Context context;
    public final View anchor;
    public final B binding;
    public DismissListener dismissListener;

    public BaseDialogHolder(FragmentActivity activity, View anchor) {
        this.activity = activity;
        this.context = activity;
        this.anchor = anchor;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutId(), null, false);
        // Taps on the overlay stay on it instead of reaching the page below.
        binding.getRoot().setClickable(true);
    }

    public abstract int getLayoutId();

    private ViewGroup host() {
        if (anchor instanceof ViewGroup) {
            return (ViewGroup) anchor;
        }
        return anchor != null && anchor.getParent() instanceof ViewGroup ? (ViewGroup) anchor.getParent() : null;
    }

    public void show() {
        ViewGroup host = host();
        View root = binding.getRoot();
        if (host == null || root.getParent() != null) {
            return;
        }
        host.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return binding.getRoot().getParent() != null;
    }

    public void dismiss() {
        View root = binding.getRoot();
        if (!(root.getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) root.getParent()).removeView(root);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void close() {
        dismiss();
    }
}
