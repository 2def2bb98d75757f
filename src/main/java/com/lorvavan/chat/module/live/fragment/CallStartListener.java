/*
 * Runs when a call-start step reports back. It sends the chosen prop through the fragment's
 * presenter with the call sid, call source and jid. If the fragment holds a gift-demand message,
 * it then marks that message as replied both on the object and in its stored Message.
 */
package com.lorvavan.chat.module.live.fragment;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import model.AskForAnchorMessage;

public final class CallStartListener implements Callback<Void> {
    public final VCProto.VPBProp prop;
    public final String jid;
    public final VideoChatFragment fragment;

    public CallStartListener(VideoChatFragment videoChatFragment, VCProto.VPBProp vpbProp, String jid) {
        fragment = videoChatFragment;
        prop = vpbProp;
        this.jid = jid;
    }

    @Override
    public final void onResult(Void v) {
        VideoChatFragment f = fragment;
        // With no call object, an empty string is sent as the source.
        f.presenter.sendPropMessage(prop, f.getCallSid(),
                f.call != null ? f.call.getCallSource() : "", jid);
        AskForAnchorMessage askForAnchorMessage = f.demandGift;
        if (askForAnchorMessage != null) {
            askForAnchorMessage.hasReplied = true;
            Message message = askForAnchorMessage.getMessage();
            message.setValueForKey(Boolean.TRUE, "message-reply");
            // Persists the "message-reply" flag, so the replied state is kept in storage and not
            // only on this object.
            DaoCore.updateEntity(message);
        }
    }
}
