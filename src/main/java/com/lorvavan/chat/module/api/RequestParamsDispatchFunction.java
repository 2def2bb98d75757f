/*
 * Maps the incoming value to an ApiProvider request bound to the RequestParams captured at
 * construction. Type 0 verifies phone binding, type 1 verifies payment, type 2 binds the phone,
 * and any other type creates a payment order.
 */
package com.lorvavan.chat.module.api;

import io.reactivex.functions.Function;

public final class RequestParamsDispatchFunction implements Function {

    public final int type;
    public final RequestParams params;

    public RequestParamsDispatchFunction(RequestParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object apply(Object object) {
        switch (type) {
            case 0:
                return ApiProvider.verifyPhoneBindingApi(params, (String) object);
            case 1:
                // Type 1 passes the input without a cast, so it accepts any object; the other
                // types require a String.
                return ApiProvider.paymentVerifyRequest(params, object);
            case 2:
                return ApiProvider.phoneBindingApi(params, (String) object);
            default:
                return ApiProvider.paymentOrderApi(params, (String) object);
        }
    }
}
