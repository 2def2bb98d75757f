/*
 * Error handler for the average-color stream. It reports 0 to the callback for any throwable, the
 * same value AverageColorFunction returns on its own failures.
 */
package com.lorvavan.chat.module.live;

import com.lorvavan.chat.utility.Callback;

import functions.ConsumerAction;

public final class ErrorResultConsumer implements ConsumerAction {
    public final Callback callback;

    public ErrorResultConsumer(Callback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        final Callback c = callback;
        // A null callback makes the error a no-op.
        if (c != null) {
            c.onResult(0);
        }
    }
}
