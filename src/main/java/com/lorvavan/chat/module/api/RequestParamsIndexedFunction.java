/*
 * Binds the captured RequestParams and an incoming String to one ApiProvider call. Type 0 updates
 * user info, type 1 requests a payment token, and any other type issues the first-call request.
 */
package com.lorvavan.chat.module.api;

import io.reactivex.functions.Function;

public final class RequestParamsIndexedFunction implements Function {

    public final int type;
    public final RequestParams params;

    public RequestParamsIndexedFunction(RequestParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object apply(Object object) {
        switch (type) {
            case 0:
                // Input that is not a String throws ClassCastException here and in every branch.
                return ApiProvider.updateUserInfoApi(params, (String) object);
            case 1:
                return ApiProvider.paymentTokenApi(params, (String) object);
            default:
                return ApiProvider.firstCallApi(params, (String) object);
        }
    }
}
