/*
 * Error callback for a block request that does nothing, so failures are dropped without notice.
 */
package com.lorvavan.chat.module.dialog;

import functions.ConsumerAction;

public final class BlockUserErrorConsumer implements ConsumerAction {

    @Override
    public final void accept(Object throwable) throws Exception {
    }
}
