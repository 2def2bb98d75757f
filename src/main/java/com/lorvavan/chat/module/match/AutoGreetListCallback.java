/*
 * Handles the reply to the auto-greet list request. On success it stores the userId and the
 * returned greet list on the AutoGreetManager, then passes the list to the optional listener. On
 * failure it only logs the reason, and the listener is not called.
 */
package com.lorvavan.chat.module.match;

import app.net.DataSourceHolder;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;

public final class AutoGreetListCallback implements ApiCallback {

    public final AutoGreetManager holder;

    public final String userId;

    public final AutoGreetManager.GreetInfosListener callback;

    public AutoGreetListCallback(AutoGreetManager holder, String userId, AutoGreetCallback callback) {
        this.holder = holder;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onFail(String reason) {
        DataSourceHolder.logInfo("error reason = " + reason);
    }

    @Override
    public void onSuccess(Object data) {
        // The cache is written before the listener runs, so code in the listener can already read
        // it from the holder.
        VCProto.MsgAutoGreetListResponse response = (VCProto.MsgAutoGreetListResponse) data;
        AutoGreetManager holder = this.holder;
        holder.cachedLanguage = userId;
        holder.cachedGreetInfos = response.msgGreetInfo;
        if (callback != null) {
            callback.onGreetInfosLoaded(response.msgGreetInfo);
        }
    }
}
