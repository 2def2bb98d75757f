package com.lorvavan.chat.module.live;

import bi.AsyncCallback;

/**
 * Hands the formatted stats text of one collection on to the log writer; failures are dropped.
 */
public final class VoidResultListener implements AsyncCallback {
    public final AsyncCallback writer;

    public VoidResultListener(AsyncCallback writer) {
        this.writer = writer;
    }

    @Override
    public void onSuccess(Object result) {
        writer.onSuccess(result);
    }

    @Override
    public void onFailure(Exception e) {
    }
}
