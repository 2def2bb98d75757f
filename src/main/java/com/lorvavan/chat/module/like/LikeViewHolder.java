/*
 * Row holder for liked-anchor lists: each bind wires the row to the new item and pushes myLiked
 * into the row view before its data.
 */
package com.lorvavan.chat.module.like;

import android.view.View;
import android.view.ViewGroup;

import chat.anchor.AnchorItem;
import recycler.BaseViewHolder;

/**
 * 喜欢样式Item的ViewHolder
 */
public final class LikeViewHolder extends BaseViewHolder {

    @Override
    public final void bind(int position, Object data) {
        AnchorItem item = (AnchorItem) data;
        // A fresh listener is attached on every bind, so a recycled row opens the item it shows
        // now rather than an earlier one.
        this.itemView.setOnClickListener((View.OnClickListener) (new LikeItemClickListener(this, item)));
        LikeItemView itemView = (LikeItemView) this.itemView;
        // myLiked is set before bindData, so the row's drawing can use it.
        itemView.setMyLiked(this.myLiked);
        itemView.bindData(item);
    }

    public final boolean myLiked;

    public final String source;

    public LikeViewHolder(ViewGroup parent, boolean myLiked) {
        super((View) new LikeItemView(parent.getContext()));
        // Always "followed"; LikeItemClickListener sends it as discovery_source.
        this.source = "followed";
        this.myLiked = myLiked;
    }
}
