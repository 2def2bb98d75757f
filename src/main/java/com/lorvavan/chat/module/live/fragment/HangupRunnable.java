/*
 * Ends the call as a user-initiated hang-up. It sends event_video_hangup with the contact, reason
 * "initiative", seconds elapsed since the presenter's start time, anchor status and root source.
 * It records the same reason in the call extras and then calls hangUp.
 */
package com.lorvavan.chat.module.live.fragment;

import app.analytics.AnalyticsEvents;
import com.lorvavan.chat.module.live.LiveUtils;

import anchor.AnchorStatus;

public final class HangupRunnable implements Runnable {
    public final VideoChatFragment fragment;

    public HangupRunnable(VideoChatFragment videoChatFragment) {
        fragment = videoChatFragment;
    }

    @Override
    public final void run() {
        VideoChatFragment f = fragment;
        String contact = f.contact;
        long elapsedSeconds = LiveUtils.elapsedSeconds(f.presenter.startTime);
        AnchorStatus anchorStatus = f.anchorStatus;
        String rootSource = f.getRootSource();
        androidx.collection.ArrayMap eventParams = androidx.activity.h_2.k("star_jid", contact, "reason", "initiative");
        eventParams.put("duration", elapsedSeconds);
        eventParams.put("anchor_status", AnalyticsEvents.anchorStatusString(anchorStatus));
        eventParams.put("root", rootSource);
        AnalyticsEvents.sendEvent("event_video_hangup", eventParams);
        // Set before hangUp runs, so the extras already hold the reason by then.
        f.callExtras.put("error_reason", "initiative");
        f.hangUp();
    }
}
