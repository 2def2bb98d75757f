package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * The notice row under the chat (extra notice set on the adapter).
 */
public class ExtraItem extends ChatMessage {
}
