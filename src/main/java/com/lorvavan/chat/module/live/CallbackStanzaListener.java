/*
 * Handles incoming callback requests over XMPP. accept admits only CallbackIQ stanzas, and only
 * while the session's main info enables callbacks, so processStanza sees nothing else.
 * processStanza replies busy unless the app status is NORMAL and the call manager is idle.
 * Otherwise it passes this listener, the caller's JID and the resource to either the first-call
 * request or the account-info request. startCallbackCall is the later step that checks the balance
 * and opens the ringing screen.
 */
package com.lorvavan.chat.module.live;

import android.content.Context;

import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import app.analytics.AnalyticsEvents;
import session.SessionManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.FirstCallHelper;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public final class CallbackStanzaListener implements StanzaListener, StanzaFilter {


    //发起回拨通话
    public static void startCallbackCall(String remoteJid, String resource, int durationInSeconds, VCProto.FirstCallResponse firstCallResponse) {
        // The duration is checked against the balance before any UI starts; on a shortfall the
        // caller gets a 'coins_insufficient' reply and the result is tracked as failed.
        if (!LiveUtils.canAfford(durationInSeconds)) {//余额不足
            ApiHelper.sendCallbackReply(remoteJid, resource, false, "coins_insufficient");
            AnalyticsEvents.trackCallBackResult(remoteJid, "coins_insufficient", false);
            return;
        }

        // The application instance serves as the context, so no activity reference is needed to
        // launch the call screen.
        Context context = App.instance;
        LiveActivity.startFakeRingCall(context, remoteJid, "call_back", "call_back", "", -1, resource, 2, durationInSeconds, firstCallResponse);
    }

    @Override
    public final boolean accept(Stanza stanza) {
        boolean flag = false;
        if (stanza instanceof CallbackIQ) {
            // The main info is read as a copy; a null copy rejects the stanza the same way as
            // callbacks being disabled.
            VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
            if (mainInfoResponse != null && mainInfoResponse.enableCallback) {
                flag = true;
            }

            return flag;
        } else {
            return false;
        }
    }

    @Override
    public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException {
        CallbackIQ callbackIq = (CallbackIQ) stanza;
        final String remoteJid = callbackIq.getJid();
        final String resource = callbackIq.getResourceName();
        // Both checks must pass; a status other than NORMAL or a busy call manager sends a 'busy'
        // reply and tracks a failed result without starting any request.
        if (App.instance.statusLiveData.getValue() == CloudAnchorAdapterItem.NORMAL && XMPPCallManager.shared().isIdle()) {
            final FirstCallHelper firstCallHelper = new FirstCallHelper();
            if (FirstCallHelper.isFirstCallEnabled()) {
                FirstCallResultListener callResultListener = new FirstCallResultListener(this, firstCallHelper, remoteJid, resource);
                LiveUtils.requestFirstCall(callResultListener, remoteJid);
            } else {
                LiveUtils.requestAccountInfo(null, remoteJid, new CallbackPrepareListener(this, remoteJid, resource));
            }
        } else {
            ApiHelper.sendCallbackReply(remoteJid, resource, false, "busy");
            AnalyticsEvents.trackCallBackResult(remoteJid, "busy", false);
        }
    }
}
