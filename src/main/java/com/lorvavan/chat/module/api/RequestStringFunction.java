/*
 * Binds the captured RequestParams and an incoming String to one ApiProvider call. Type 0 sends
 * attribution, type 1 fetches the attribution result, type 2 requests gift dependencies, and any
 * other type fetches the recommended friend list.
 */
package com.lorvavan.chat.module.api;

import io.reactivex.functions.Function;

public final class RequestStringFunction implements Function {

    public final int type;
    public final RequestParams params;

    public RequestStringFunction(RequestParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object apply(Object object) {
        switch (type) {
            case 0:
                // Every branch casts the input to String, so any other input throws
                // ClassCastException.
                return ApiProvider.attributionApi(params, (String) object);
            case 1:
                return ApiProvider.attributionResultApi(params, (String) object);
            case 2:
                return ApiProvider.giftDependencyApi(params, (String) object);
            default:
                return ApiProvider.recommendFriendListApi(params, (String) object);
        }
    }
}
