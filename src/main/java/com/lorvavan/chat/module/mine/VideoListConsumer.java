/*
 * Takes the anchor's video list from a stream, stores it on the fragment for later click lookups,
 * shows the video view only when the list is non-empty, and attaches a click listener that reads
 * the stored list.
 */
package com.lorvavan.chat.module.mine;

import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;
import rx.ConsumerAction;

import java.util.List;

public final class VideoListConsumer implements ConsumerAction {

    public final UserDetailAnchorFragment fragment;

    public VideoListConsumer(UserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Unchecked cast: a non-list value throws ClassCastException, and a null list fails on
        // size().
        List<AnchorVideoInfo> data = (List<AnchorVideoInfo>) obj;
        fragment.anchorVideos = data;
        fragment.binding.videoView.setVisibility(data.size() > 0
                ? View.VISIBLE : View.GONE);
        fragment.binding.videoView.setData(fragment.anchorVideos);
        fragment.binding.videoView.setOnItemClickListener(new VideoItemClickListener(this));
    }
}
