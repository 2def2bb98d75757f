/*
 * Casts each received value to Throwable; nothing else is done with it.
 */
package com.lorvavan.chat.module.notify;

public final class LoggingErrorConsumer implements aj.f_2 {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
    }
}
