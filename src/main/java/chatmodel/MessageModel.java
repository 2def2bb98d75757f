package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * Paid private video message.
 */
public class MessageModel extends ChatMessage {
    public int price;
}
