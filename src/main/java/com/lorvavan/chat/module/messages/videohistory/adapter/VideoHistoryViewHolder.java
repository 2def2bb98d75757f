/*
 * Wraps a VideoHistoryItemView so the adapter reaches it through the view field when binding and
 * recycling.
 */
package com.lorvavan.chat.module.messages.videohistory.adapter;

import app.adapter.BindingViewHolder;

public final class VideoHistoryViewHolder extends BindingViewHolder<VideoHistoryItemView> {

    public VideoHistoryViewHolder(VideoHistoryItemView view) {
        super(view);
    }
}
