/*
 * Receives a list of AnchorVideoInfo items. For each item whose c matches the presenter's current
 * videoInfo.c, it copies that item's b into videoInfo and redraws the video view.
 */
package com.lorvavan.chat.module.live.present;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import functions.ConsumerAction;

import java.util.List;

public final class AnchorInfoConsumer implements ConsumerAction {
    public final VideoPresent present;

    public AnchorInfoConsumer(VideoPresent videoPresent) {
        this.present = videoPresent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        List list = (List) obj;
        // A null or empty list does nothing.
        if (list != null && list.size() > 0) {
            for (AnchorVideoInfo info : (List<AnchorVideoInfo>) list) {
                String anchorId = info.c;
                VideoPresent present = this.present;
                // TextUtils.equals counts two nulls as equal. Each matching item triggers its own
                // refresh, so duplicate matches redraw more than once.
                if (TextUtils.equals(anchorId, present.videoInfo.c)) {
                    present.videoInfo.b = info.b;
                    present.refreshVideoView();
                }
            }
        }
    }
}
