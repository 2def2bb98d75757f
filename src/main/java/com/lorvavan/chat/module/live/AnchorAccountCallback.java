/*
 * Adapts an account-service response into the anchor account of its first entry. It forwards that
 * account to the wrapped callback, or fails with "account is null".
 */
package com.lorvavan.chat.module.live;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;

public final class AnchorAccountCallback implements ApiCallback {
    public final ApiCallback callback;

    public AnchorAccountCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFail(String s) {
        callback.onFail(s);
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) o;
        // Any missing level counts as failure: a null response, a null or empty accountInfo, or a
        // first entry without anchorAccount. Entries after the first are ignored.
        if (response == null || response.accountInfo == null
                || response.accountInfo.length <= 0
                || response.accountInfo[0].anchorAccount == null) {
            callback.onFail("account is null");
        } else {
            callback.onSuccess(response.accountInfo[0].anchorAccount);
        }
    }
}
