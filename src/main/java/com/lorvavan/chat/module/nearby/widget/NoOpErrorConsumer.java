package com.lorvavan.chat.module.nearby.widget;

import functions.ConsumerAction;

/**
 * Error consumer that ignores every error it receives.
 */
public final class NoOpErrorConsumer implements ConsumerAction<Throwable> {

    /**
     * Errors are dropped on purpose; nothing is logged or rethrown.
     */
    @Override
    public void accept(Throwable t) {
        // Intentionally ignored.
    }

}
