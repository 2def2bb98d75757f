package messages;

import app.chat.protocol.ChatMessage;

/**
 * A system notice (type 602).
 */
public class SystemNoticeMessage extends ChatMessage {
    public String text;
}
