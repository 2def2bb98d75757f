package com.lorvavan.chat.module.api;

import android.util.Log;

/**
 * accept() builds the stack trace string and writes it to the error log.
 */
class ApiErrorReporter implements aj.f_2<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("ApiErrorReporter", Log.getStackTraceString(throwable));
    }

    public ApiErrorReporter() {
    }
}
