/*
 * Prints the stack trace of the error passed in; anything that is not a Throwable fails the cast.
 */
package com.lorvavan.chat.module.live.present;

import functions.ConsumerAction;

public final class ErrorConsumer implements ConsumerAction {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
