/*
 * Error handler that prints the stack trace of each throwable it receives and does nothing else.
 */
package com.lorvavan.chat.module.show.view;

import errors.ThrowableConsumer;

public final class ErrorLogger extends ThrowableConsumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
