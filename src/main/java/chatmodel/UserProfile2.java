/*
 * Carries a chat item's untyped content, its text and a numeric type.
 */
package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * Story question-and-answer card message.
 */
public class UserProfile2 extends ChatMessage {
    public Object content;
    public String text;
    public int type;
}
