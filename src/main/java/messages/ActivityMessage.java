package messages;

import app.chat.protocol.ChatMessage;

/**
 * An activity (event) notice from the service account (type 601).
 */
public class ActivityMessage extends ChatMessage {
    public String text;
}
