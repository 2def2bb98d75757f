/*
 * Starts the call screen for jid once the account-info request started in FirstCallCallback
 * returns. On success the call gets the account's videoChatPrice; on failure the fixed value 30 is
 * passed in its place, so the call still opens.
 */
package com.lorvavan.chat.module.home;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

public final class LiveStartCallback implements ApiCallback {

    public final String jid;
    public final String name;
    public final int videoType;

    public LiveStartCallback(final String jid, final String name, final int videoType) {
        this.jid = jid;
        this.name = name;
        this.videoType = videoType;
    }

    @Override
    public void onFail(final String error) {
        LiveActivity.startStoryCall(App.instance, jid, name, videoType, 30, null);
    }

    @Override
    public void onSuccess(final Object o) {
        // The result must be an AnchorAccount, since it is cast and read without a null check.
        final VCProto.AnchorAccount anchorAccount = (VCProto.AnchorAccount) o;

        LiveActivity.startStoryCall(App.instance, jid, name, videoType, anchorAccount.videoChatPrice, null);
    }
}
