package com.lorvavan.chat.support.mvvm.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for plain views.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** Sets the view's layout height in pixels. */
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
