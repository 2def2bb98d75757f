/*
 * Error handler for stream subscriptions; it ignores every error it receives.
 */
package com.lorvavan.chat.module.live.fragment;

import functions.ConsumerAction;

public final class ErrorConsumer implements ConsumerAction {
    @Override
    public final void accept(Object error) throws Exception {
    }
}
