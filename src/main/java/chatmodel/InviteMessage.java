package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * Video chat invitation message.
 */
public class InviteMessage extends ChatMessage {
    public String content;
}
