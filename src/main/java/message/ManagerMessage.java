package message;

import app.chat.protocol.ChatMessage;

/**
 * Message from the personnel manager with an action to run on tap.
 */
public class ManagerMessage extends ChatMessage {
    public String actionType;
    public String content;
}
