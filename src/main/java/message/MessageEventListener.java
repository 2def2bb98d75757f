package message;

import app.chat.message.MessageListener;

/**
 * The message events a chat screen takes from MessageListenerHub.
 */
public interface MessageEventListener extends MessageListener {
}
