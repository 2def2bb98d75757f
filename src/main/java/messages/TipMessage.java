package messages;

import app.chat.protocol.ChatMessage;

/**
 * A tip line in a chat (type 401).
 */
public class TipMessage extends ChatMessage {
    public String text;
}
