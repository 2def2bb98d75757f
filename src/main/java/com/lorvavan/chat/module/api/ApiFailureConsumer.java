/*
 * Forwards a failure to the ApiCallback given at construction: type 0 passes the callback and
 * throwable to ApiHelper.notifyActivityFailure, and any other type reports the throwable's
 * toString text through onFail.
 */
package com.lorvavan.chat.module.api;

import io.reactivex.functions.Consumer;

public final class ApiFailureConsumer implements Consumer {

    public final int type;
    public final ApiCallback callback;

    public ApiFailureConsumer(ApiCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        switch (type) {
            case 0:
                ApiHelper.notifyActivityFailure(callback, (Throwable) object);
                break;
            default:
                // Input that is not a Throwable throws ClassCastException before the callback is
                // reached.
                Throwable t = (Throwable) object;
                t.toString();
                callback.onFail(t.toString());
                break;
        }
    }
}
