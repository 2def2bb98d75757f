/*
 * Adapts a generic async callback to one typed on String by casting each success result before
 * forwarding it.
 */
package com.lorvavan.chat.module.live;

import bi.AsyncCallback;

public final class SuccessForwardingCallback implements AsyncCallback {

    public final AsyncCallback callback;

    public SuccessForwardingCallback(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a String throws ClassCastException here and never reaches
        // onSuccess.
        String str = (String) result;
        callback.onSuccess(str);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onFailure(e);
    }

}
