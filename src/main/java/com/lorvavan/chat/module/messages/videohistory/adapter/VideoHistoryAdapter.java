/*
 * Adapts a list of HistoryItem entries to RecyclerView rows. Each row is a new
 * VideoHistoryItemView wrapped in a VideoHistoryViewHolder and filled from the inherited items
 * list on bind. When a row is recycled, its avatar image request is cleared. One listener, passed
 * in at construction, is shared by every row.
 */
package com.lorvavan.chat.module.messages.videohistory.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;

import video.history.HistoryItem;

import app.ui.bind.ViewBinder;

public final class VideoHistoryAdapter extends BaseListAdapter {

    /**
     * Handed to every row view, which reports both taps and long presses to it.
     */
    public final ViewBinder messageClickListener;

    public VideoHistoryAdapter(ViewBinder messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoHistoryItemView videoHistoryItemView = new VideoHistoryItemView(parent.getContext(), messageClickListener);
        return new VideoHistoryViewHolder(videoHistoryItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoHistoryViewHolder) holder).view.bindData((HistoryItem) items.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        VideoHistoryViewHolder viewHolder = (VideoHistoryViewHolder) holder;
        // The row's avatar request is cleared before the holder goes back to the base adapter for
        // reuse.
        if (viewHolder.view != null) {
            ((VideoHistoryItemView) viewHolder.view).clearRequestInner();
        }
        super.onViewRecycled(viewHolder);
    }
}
