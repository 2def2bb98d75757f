package com.lorvavan.chat.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter that sets up a RecyclerView from a layout expression.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    /** Gives the list the layout manager the layout names. */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
