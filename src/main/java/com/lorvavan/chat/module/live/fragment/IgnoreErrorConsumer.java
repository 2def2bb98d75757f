/*
 * Error consumer that swallows every throwable, so failed requests end silently.
 */
package com.lorvavan.chat.module.live.fragment;

import consumers.DefaultConsumer;

public final class IgnoreErrorConsumer extends DefaultConsumer {

    @Override
    public void accept(Throwable throwable) throws Exception {
    }

}
