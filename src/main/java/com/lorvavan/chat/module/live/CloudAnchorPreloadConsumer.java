package com.lorvavan.chat.module.live;

import android.text.TextUtils;

import app.analytics.AnalyticsEvents;
import anchor.AnchorInfo;

import java.util.List;

/**
 * Stores the preloaded cloud anchors, replays any pending dialog request and sends an analytics
 * event.
 */
public final class CloudAnchorPreloadConsumer implements aj.f_2 {
    public final CloudAnchorDialogLauncher owner;
    public final String key;

    public CloudAnchorPreloadConsumer(CloudAnchorDialogLauncher owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void accept(Object o) throws Exception {
        List<AnchorInfo> anchors = (List<AnchorInfo>) o;
        // The preloading flag is cleared before anything else, even when the result is empty or
        // null.
        owner.preloading.set(false);
        if (anchors != null && !anchors.isEmpty()) {
            owner.cloudAnchors.addAll(anchors);
            // A request that arrived during preloading is shown once anchors exist, then cleared
            // so it is not shown twice. With no anchors, the pending request is kept.
            if (!TextUtils.isEmpty(owner.pendingTargetJid)
                    && !TextUtils.isEmpty(owner.pendingSource)) {
                owner.showIfReady(-1L, owner.pendingSource, owner.pendingTargetJid, key);
                owner.pendingTargetJid = null;
                owner.pendingSource = null;
            }
        }

        androidx.collection.ArrayMap eventParams = AnalyticsEvents.createBaseParams();

        // Anchor ids are joined as "id;", for example "12;34;". With no anchors the value is
        // "no_cloud_anchors", and "result" is "false".
        String loadedAnchors = "no_cloud_anchors";
        if (anchors != null && !anchors.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (AnchorInfo anchor : anchors) {
                builder.append(anchor.id).append(";");
            }
            loadedAnchors = builder.toString();
        }
        eventParams.put("cloud_anchors", loadedAnchors);
        eventParams.put("result", String.valueOf(anchors != null && !anchors.isEmpty()));

        AnalyticsEvents.sendEvent("event_cloud_anchors_preload_result", eventParams);
    }
}
