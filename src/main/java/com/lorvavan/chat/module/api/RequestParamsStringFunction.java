/*
 * Binds the captured RequestParams and an incoming String to one ApiProvider call. Type 0 verifies
 * payment, type 1 fetches user info, and any other type confirms payment.
 */
package com.lorvavan.chat.module.api;

import io.reactivex.functions.Function;

public final class RequestParamsStringFunction implements Function {

    public final int type;
    public final RequestParams params;

    public RequestParamsStringFunction(RequestParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object apply(Object object) {
        switch (type) {
            case 0:
                // Every branch casts the input to String, so any other input throws
                // ClassCastException.
                return ApiProvider.paymentVerifyApi(params, (String) object);
            case 1:
                return ApiProvider.userInfoApi(params, (String) object);
            default:
                return ApiProvider.confirmPaymentApi(params, (String) object);
        }
    }
}
