/*
 * Casts each received value to Throwable and takes no further action.
 */
package com.lorvavan.chat.module.notify;

/**
 * 忽略错误.
 */
public final class IgnoringErrorConsumer implements aj.f_2 {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
    }
}
