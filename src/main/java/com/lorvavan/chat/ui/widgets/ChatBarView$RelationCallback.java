package com.lorvavan.chat.ui.widgets;

import android.util.Log;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Answer to the chat bar's like/dislike request. The bar has already switched its scene, so the
 * result is only logged.
 */
final class ChatBarView$RelationCallback implements ApiCallback<VCProto.ChangeAnchorRelationShipResponse> {

    @Override
    public void onSuccess(VCProto.ChangeAnchorRelationShipResponse response) {
        Log.i("ChatBarView", "relation changed, status " + (response == null ? -1 : response.status));
    }

    @Override
    public void onFail(String msg) {
        Log.w("ChatBarView", "relation change failed: " + msg);
    }
}
