/*
 * Adapts the ringing and connecting screen to an incoming call-back offer. readArguments switches
 * the cancel and timeout event names, reads the resource name and logs that the offer was shown.
 * The connect and end hooks each reply through ApiHelper.sendCallbackReply, with true on connect
 * or false plus the end code, and log the result.
 */
package com.lorvavan.chat.module.live.fragment;

import androidx.activity.TrackHelper;

import app.analytics.AnalyticsEvents;

import com.lorvavan.chat.module.api.ApiHelper;

import params.EventParams;

import session.SessionManager;

/**
 * 回拨弹窗
 */
public class CallbackDialogFragment extends RingConnectingFragment {

    public String resourceName;

    @Override
    public final void initView() {
        super.initView();
    }

    @Override
    public final void readArguments() {
        super.readArguments();
        // Set after super.readArguments so that these names replace whatever the parent assigned.
        cancelEvent = "call_back_cancel";
        timeoutEvent = "call_back_timeout";
        resourceName = getArguments().getString("resource_name");
        //track
        String contact = this.contact;
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("anchor_jid", contact);
        AnalyticsEvents.sendEvent("event_call_back_show", params);
    }

    @Override
    public final void onAnswerClicked() {
        // track answer click
        TrackHelper.trackEvent("anchor_jid", contact, "event_call_back_answer_click");
    }

    @Override
    public final void onBeforeConnect() {
        // reply request
        ApiHelper.sendCallbackReply(contact, resourceName, true, "");
        // track result
        AnalyticsEvents.trackCallBackResult(contact, "", true);
    }

    @Override
    public final void onCallEnded(String code) {
        // reply request
        ApiHelper.sendCallbackReply(contact, resourceName, false, code);
        // track result
        AnalyticsEvents.trackCallBackResult(contact, code, false);
    }
}
