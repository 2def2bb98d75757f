package com.lorvavan.chat.module.live;

import app.analytics.AnalyticsEvents;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Receives the anchor account asked for before a callback call and starts the call at the
 * anchor's video chat price, without a first-call response. A failure is answered to the peer.
 */
public final class CallbackPrepareListener implements ApiCallback {
    public final CallbackStanzaListener listener;
    public final String remoteJid;
    public final String resource;

    public CallbackPrepareListener(CallbackStanzaListener listener, String remoteJid, String resource) {
        this.listener = listener;
        this.remoteJid = remoteJid;
        this.resource = resource;
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.AnchorAccount account = (VCProto.AnchorAccount) o;
        CallbackStanzaListener.startCallbackCall(remoteJid, resource, account.videoChatPrice, null);
    }

    @Override
    public final void onFail(String msg) {
        ApiHelper.sendCallbackReply(remoteJid, resource, false, msg);
        AnalyticsEvents.trackCallBackResult(remoteJid, msg, false);
    }
}
