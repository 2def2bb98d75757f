/*
 * Runs on the main thread for an accepted incoming call. It marks the call stored in
 * App.currentCallId as coming from "fcm", clears that id, tracks the call as online, and starts
 * LiveActivity in ringing state for the new call id.
 */
package com.lorvavan.chat;

import android.content.Context;
import android.content.Intent;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import app.analytics.AnalyticsEvents;

import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;

public final class CallOpenTask implements Runnable {

    public final App app;
    public final String callId;

    public CallOpenTask(App app, String callId) {
        this.app = app;
        this.callId = callId;
    }

    @Override
    public final void run() {
        Call callById;
        App application = App.instance;

        try {
            // A lookup that throws is treated as no call, so the source tag is skipped.
            callById = XMPPCallManager.shared().getCallById(App.currentCallId);
        } catch (Exception e) {
            e.printStackTrace();
            callById = null;
        }
        if (callById != null) {
            callById.setSource("fcm");
        }
        // Cleared on every run, whether or not a call was found.
        App.currentCallId = null;
        AnalyticsEvents.trackCallIn(callId, "app_receiver", LiveUtils.getCallSourceById(callId), "online");

        Context applicationContext = app.getApplicationContext();
        String str = callId;

        Intent intent = new Intent(applicationContext, LiveActivity.class);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        intent.putExtra("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.RING);
        intent.putExtra("callid", str);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
        // from the application context rather than from an activity.
        intent.setFlags(268435456);
        applicationContext.startActivity(intent);
    }
}
