/*
 * Completes a demand-gift purchase after the fragment has hidden its timer. It sends the gift
 * message through the presenter's sender, using the current call's id and source. If the gift's
 * resource is neither cached nor already downloading, it starts a download. If a demand message is
 * pending, it marks that message as replied and saves it, so the request counts as answered.
 */
package com.lorvavan.chat.module.live.fragment;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.xmpp.webrtc.xmpp.Call;

import com.lorvavan.chat.module.live.present.RechargeHintHandler;
import com.lorvavan.chat.module.live.present.VideoChatPresenter;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import download.DownloadManager;
import gift.cache.GiftPropCache;
import model.AskForAnchorMessage;
import app.chat.message.MessageSender;

public final class GiftPurchaseCallback implements Callback {

    public final GiftClickListener listener;

    public GiftPurchaseCallback(GiftClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        GiftClickListener clickListener = listener;
        VideoChatFragment fragment = clickListener.fragment;
        VideoChatPresenter presenter = fragment.presenter;
        VCProto.VPBProp prop = clickListener.prop;
        String callId = fragment.getCallSid();
        Call call = fragment.call;
        // Before a call exists the source is an empty string rather than null.
        String callSource = call != null ? call.getCallSource() : "";
        // The cast needs the presenter to be the RechargeHintHandler that createPresenter builds;
        // any other presenter type throws ClassCastException here.
        RechargeHintHandler userPresenter = (RechargeHintHandler) presenter;

        var sender = userPresenter.sender;
        MessageSender.sendPropMessage(sender, prop, false,
                callSource, callId, 101).subscribe(userPresenter.new SendResultObserver());

        // Checking both flags stops a second download of a resource that is already present or in
        // progress.
        if (!GiftPropCache.isResourceReady(prop) && !GiftPropCache.isDownloading(prop)) {
            DownloadManager.download(
                    GiftPropCache.getResourceUrl(prop));
        }

        AskForAnchorMessage demandGift = fragment.demandGift;
        // Without a pending demand message only the send and the download check run.
        if (demandGift != null) {
            demandGift.replied = true;
            Message entity = demandGift.getMessage();
            entity.setValueForKey(Boolean.TRUE, "message-reply");
            DaoCore.updateEntity(entity);
        }
    }

}
