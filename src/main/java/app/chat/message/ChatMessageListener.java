package app.chat.message;

import app.chat.protocol.ChatMessage;
import co.weldania.core.dao.Thread;

/**
 * The call screen's side of MessageListener, under the names the call presenter gives its three
 * callbacks: a new message, a message changed (send status, translation), a message removed.
 */
public interface ChatMessageListener extends MessageListener {
    void onChatMessage(Thread thread, ChatMessage message);

    void refreshMessage(ChatMessage message);

    void onMessageStatusChanged(ChatMessage message);

    @Override
    default void onNewMessage(Thread thread, ChatMessage message) {
        onChatMessage(thread, message);
    }

    @Override
    default void onMessageUpdated(ChatMessage message) {
        refreshMessage(message);
    }

    @Override
    default void onMessageDeleted(ChatMessage message) {
        onMessageStatusChanged(message);
    }
}
