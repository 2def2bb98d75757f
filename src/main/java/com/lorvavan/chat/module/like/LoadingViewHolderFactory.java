/*
 * Creates LoadingViewHolder footer rows, each wrapping a new OneLoadingLayout.
 */
package com.lorvavan.chat.module.like;

import android.view.ViewGroup;

import com.lorvavan.chat.ui.widgets.onerecycler.OneLoadingLayout;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public final class LoadingViewHolderFactory implements ViewHolderFactory {
    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        return new LoadingViewHolder(new OneLoadingLayout(parent.getContext()));
    }

    @Override
    public final boolean isForViewType(Object item) {
        // This returns false for every item, so isForViewType never selects it; initRecyclerView
        // passes it in its own separate argument position.
        return false;
    }
}
