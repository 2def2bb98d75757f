package com.lorvavan.chat.module.api;

/**
 * Result of one API request: the response, or a failure message.
 */
public interface ApiCallback<T> {

    void onSuccess(T t);

    void onFail(String msg);
}
