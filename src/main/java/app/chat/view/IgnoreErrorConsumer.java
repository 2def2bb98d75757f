/*
 * Consumer that takes a request error and drops it without any action.
 */
package app.chat.view;

import functions.ConsumerAction;

public final class IgnoreErrorConsumer implements ConsumerAction {
    @Override
    public void accept(Object throwable) throws Exception {
        // 忽略请求异常
    }
}
