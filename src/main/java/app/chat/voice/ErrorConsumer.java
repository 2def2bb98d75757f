/*
 * Error callback that drops every error it receives without acting.
 */
package app.chat.voice;

import app.functions.ConsumerAction;

public final class ErrorConsumer implements ConsumerAction {
    @Override
    public final void accept(Object error) throws Exception {
    }
}
