/*
 * Handles the incoming-call broadcast. It rejects the call and records the reason when the anchor
 * is set offline or XMPPCallManager reports that the call must be rejected. Otherwise it posts a
 * CallOpenTask to the main thread to open the call screen.
 */
package com.lorvavan.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.AnalyticsEvents;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.lorvavan.chat.module.live.LiveUtils;

import storage.AppPreferences;

final class CallInReceiver extends BroadcastReceiver {

    public final App app;

    public CallInReceiver(App app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Checks the action again, since the receiver acts only on the incoming-call action.
        if (TextUtils.equals("com.social.rtc_action_callin", intent.getAction())) {
            String outsideCallId = intent.getStringExtra("call_sid");

            App application = App.instance;
            // A stored anchor status of 0 means offline; the call is rejected and tracked as such.
            if (AppPreferences.getInstance().getInt("anchor_status") == 0) {
                XMPPCallManager.shared().sendCallReject(outsideCallId);
                AnalyticsEvents.trackCallIn(outsideCallId, "app_receiver", LiveUtils.getCallSourceById(outsideCallId), "anchor_setting_offline");
                return;
            }

            // Rejects the call when the call manager says it must be refused, which is tracked as
            // connecting with another call.
            if (XMPPCallManager.shared().isNeedReject(outsideCallId)) {
                XMPPCallManager.shared().sendCallReject(outsideCallId);
                AnalyticsEvents.trackCallIn(outsideCallId, "app_receiver", LiveUtils.getCallSourceById(outsideCallId), "anchor_connecting_with_other");
                return;
            }
            // The call screen is started from the main thread.
            app.mainHandler.post(new CallOpenTask(app, outsideCallId));
        }
    }
}
