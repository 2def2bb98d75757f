package app.chat.message;

import app.chat.protocol.ChatMessage;
import co.weldania.core.dao.Thread;

/**
 * A chat screen registered with MessageListenerHub: told of each new message of any thread, and
 * of messages updated (e.g. translated) or deleted.
 */
public interface MessageListener {
    void onNewMessage(Thread thread, ChatMessage message);

    void onMessageUpdated(ChatMessage message);

    void onMessageDeleted(ChatMessage message);
}
