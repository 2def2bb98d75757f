/*
 * Serves three RxJava roles: it maps a MessagePacket's message to a ChatMessage through
 * MessageMapper, acts as an Action that does nothing, and forwards any Throwable to
 * DataSourceHolder.handleError.
 */
package app.chat.message;

import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import xmpp.MessagePacket;

public final class DefaultErrorHandler implements Action, Consumer<Throwable>, Function<MessagePacket, ChatMessage> {
    @Override
    public ChatMessage apply(MessagePacket packet) throws Exception {
        return MessageMapper.toChatMessage(packet.message);
    }

    @Override
    public void run() throws Exception {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DataSourceHolder.handleError(throwable);
    }
}
