package com.lorvavan.chat.module.api;

import java.util.LinkedHashMap;

/**
 * The named values of one API request, in the order they were put. DefaultRequestBuilder turns
 * them into the request body.
 */
public class RequestParams extends LinkedHashMap<String, Object> {

    public static RequestParams create() {
        return new RequestParams();
    }

    @Override
    public RequestParams put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}
