/*
 * Opens the tapped anchor video: the clicked position indexes the fragment's anchorVideos list set
 * by VideoListConsumer, VideoActivity starts with the "details" source, and a play event is logged
 * with the star jid.
 */
package com.lorvavan.chat.module.mine;

import android.view.View;
import android.widget.AdapterView;

import co.weldania.core.types.AnchorVideoInfo;
import tracking.EventTracker;

public final class VideoItemClickListener implements AdapterView.OnItemClickListener {

    public final VideoListConsumer consumer;

    public VideoItemClickListener(VideoListConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position must be valid in anchorVideos, which holds because the video view is given
        // that same list.
        AnchorVideoInfo bean = consumer.fragment.anchorVideos.get(position);
        VideoActivity.start(consumer.fragment.getActivity(),
                bean, consumer.fragment.jid, "details");
        EventTracker.logEvent("star_jid", consumer.fragment.jid, "url", bean.b, "event_details_private_play");
    }
}
