package com.lorvavan.chat.support.mvvm.bindingadapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout managers for the lists that layouts set up through RecyclerViewBindingAdapter.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    /** A linear layout manager in the given orientation, not reversed. */
    public static LinearLayoutManager linearLayoutManager(Context context, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }
}
