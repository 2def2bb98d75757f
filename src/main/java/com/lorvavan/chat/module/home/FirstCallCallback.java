/*
 * Handles the reply to the first-call request sent by CallHistoryRecorder.startLive. onResult
 * stores the response in the shared FirstCallHelper. If a free first call remains, it opens the
 * call screen at once, passing 0 and the response. Otherwise it requests the account info for jid
 * and lets LiveStartCallback start the call with the returned videoChatPrice.
 */
package com.lorvavan.chat.module.home;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.FirstCallHelper;

public final class FirstCallCallback implements Callback {

    public final CallHistoryRecorder owner;
    public final FirstCallHelper holder;
    public final String jid;
    public final String nickname;
    public final int videoType;

    public FirstCallCallback(final CallHistoryRecorder owner, final FirstCallHelper holder, final String jid, final String nickname, final int videoType) {
        this.owner = owner;
        this.holder = holder;
        this.jid = jid;
        this.nickname = nickname;
        this.videoType = videoType;
    }

    @Override
    public void onResult(final Object o) {
        final String jid = this.jid;
        final String nickname = this.nickname;
        final int videoType = this.videoType;

        final VCProto.FirstCallResponse firstCallResponse = (VCProto.FirstCallResponse) o;

        final FirstCallHelper holder = this.holder;
        // The response is stored in the helper before the helper is asked whether a free first
        // call remains.
        holder.firstCallResponse = firstCallResponse;

        if (holder.hasFreeFirstCallRemaining()) {
            LiveActivity.startStoryCall(App.instance, jid, nickname, videoType, 0, firstCallResponse);
        } else {
            LiveUtils.requestAccountInfo(null, jid, new LiveStartCallback(jid, nickname, videoType));
        }
    }
}
