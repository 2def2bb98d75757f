/*
 * Holds the OneLoadingLayout footer row of the like lists.
 */
package com.lorvavan.chat.module.like;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvavan.chat.ui.widgets.onerecycler.OneLoadingLayout;

import recycler.BaseViewHolder;

public final class LoadingViewHolder extends BaseViewHolder {
    public LoadingViewHolder(OneLoadingLayout view) {
        super((View) view);
    }

    @Override
    public final void bind(int position, Object item) {
        // On every bind the row is reset to full width and content height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
    }
}
