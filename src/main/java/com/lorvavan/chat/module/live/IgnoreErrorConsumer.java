package com.lorvavan.chat.module.live;

import base.ErrorConsumer;

/**
 * Used where a failed request needs no handling, such as the monitor report.
 */
public final class IgnoreErrorConsumer extends ErrorConsumer {
    @Override
    public final void accept(Throwable e) throws Exception {
        // Errors are ignored.
    }
}
