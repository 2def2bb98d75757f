package com.lorvavan.chat.module.api;

import android.util.Log;

/**
 * accept() builds the stack trace string and discards it; nothing is written.
 */
class ApiErrorLogger implements aj.f_2<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.getStackTraceString(throwable);
    }

    public ApiErrorLogger() {
    }
}
