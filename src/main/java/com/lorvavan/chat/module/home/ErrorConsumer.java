/*
 * Consumer for error signals: it casts the value to Throwable and takes no other action with it.
 */
package com.lorvavan.chat.module.home;

import rxfunctions.ConsumerAction;

public final class ErrorConsumer implements ConsumerAction {
    public ErrorConsumer() {
    }

    @Override
    public final void accept(Object ignorable) throws Exception {
        Throwable throwable = (Throwable) ignorable;
    }
}
