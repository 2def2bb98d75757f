/*
 * Handles a failure from the login-type request by casting it to Throwable and discarding its
 * string form.
 */
package com.lorvavan.chat.module.login;

import reactive.ConsumerAction;

public final class ErrorConsumer implements ConsumerAction {
    @Override
    public final void accept(Object throwable) throws Exception {
        // The error is ignored.
        ((Throwable) throwable).toString();
    }
}
