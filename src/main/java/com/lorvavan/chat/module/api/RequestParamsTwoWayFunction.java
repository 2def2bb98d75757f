/*
 * Binds the captured RequestParams and an incoming String to an ApiProvider call. Type 0 requests
 * a verification code, and every other type requests the payment channel.
 */
package com.lorvavan.chat.module.api;

import io.reactivex.functions.Function;

public final class RequestParamsTwoWayFunction implements Function {

    public final int type;
    public final RequestParams params;

    public RequestParamsTwoWayFunction(RequestParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object apply(Object object) {
        switch (type) {
            case 0:
                // Every branch casts to String, so any other input throws.
                return ApiProvider.verificationCodeApi(params, (String) object);
            default:
                return ApiProvider.paymentChannelApi(params, (String) object);
        }
    }
}
