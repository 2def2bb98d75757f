/*
 * Listens for "com.social.rtc_action_callin" broadcasts while a call fragment exists. It rejects
 * the incoming call sid through XMPPCallManager when the manager says it needs rejecting or the
 * fragment's activity is alive. Each rejection is tracked with the reason
 * "anchor_connecting_with_other".
 */
package com.lorvavan.chat.module.live.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.AnalyticsEvents;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import com.lorvavan.chat.module.live.LiveUtils;

class CallInReceiver extends BroadcastReceiver {

    public final BaseCallFragment fragment;

    public CallInReceiver(BaseCallFragment webRtcFragment) {
        fragment = webRtcFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (TextUtils.equals("com.social.rtc_action_callin", intent.getAction())) {
            String callSid = intent.getStringExtra("call_sid");
            if (XMPPCallManager.shared().isNeedReject(callSid)
                    || LiveUtils.isActivityAlive(fragment.getActivity())) {
                AnalyticsEvents.trackCallIn(callSid, "web_rtc_fragment",
                        LiveUtils.getCallSourceById(callSid), "anchor_connecting_with_other");
                XMPPCallManager.shared().sendCallReject(callSid);
            }
            // Every matching broadcast is aborted, whether or not the call was rejected, so
            // lower-priority receivers of an ordered broadcast never get it.
            abortBroadcast();
        }
    }
}
