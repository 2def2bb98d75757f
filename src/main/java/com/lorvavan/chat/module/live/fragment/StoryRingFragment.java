/*
 * Story version of the ring screen: it names its cancel and timeout events after stories and sends
 * analytics when the ring shows and when answer is tapped. Each event carries the current user's
 * jid, the caller, story id, step and source.
 */
package com.lorvavan.chat.module.live.fragment;

import app.analytics.AnalyticsEvents;

import params.EventParams;

import session.SessionManager;

public class StoryRingFragment extends RingConnectingFragment {

    @Override
    public final void onAnswerClicked() {
        final String contact = this.contact;
        final String storyId = this.storyId;
        final int step = this.step;
        final String source = this.source;
        // Sent before startConnecting, so the tap is logged even if permission or balance stops
        // the call.
        final EventParams p = AnalyticsEvents.createBaseParams();
        p.put("jid", SessionManager.getCurrentJid());
        p.put("target_jid", contact);
        p.put("story_id", storyId);
        p.put("step", String.valueOf(step));
        p.put("source", source);
        AnalyticsEvents.sendEvent("event_videochat_connect_click_answer", p);
    }

    @Override
    public final void readArguments() {
        super.readArguments();
        // Set after super has filled the argument fields that the event below reads.
        cancelEvent = "story_cancel";
        timeoutEvent = "story_timeout";
        final String contact = this.contact;
        final String storyId = this.storyId;
        final int step = this.step;
        final String source = this.source;
        final EventParams p = AnalyticsEvents.createBaseParams();
        p.put("jid", SessionManager.getCurrentJid());
        p.put("target_jid", contact);
        p.put("story_id", storyId);
        p.put("step", String.valueOf(step));
        p.put("source", source);
        AnalyticsEvents.sendEvent("event_video_chat_ring_show", p);
    }
}
