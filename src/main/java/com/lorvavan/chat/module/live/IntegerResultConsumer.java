/*
 * Success handler for the average-color stream. It passes the computed color int to the callback
 * and does nothing when the callback is null.
 */
package com.lorvavan.chat.module.live;

import com.lorvavan.chat.utility.Callback;

import functions.ConsumerAction;

public final class IntegerResultConsumer implements ConsumerAction {
    public final Callback callback;

    public IntegerResultConsumer(Callback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The cast assumes the stream emits an Integer; AverageColorFunction returns an int, which
        // is autoboxed.
        Integer result = (Integer) o;
        final Callback c = callback;
        if (c != null) {
            c.onResult(result);
        }
    }
}
