package notification;

import app.chat.protocol.ChatMessage;

/**
 * A manager notice shown as a dialog: its title, body and the action ("a2", "a3", "a5", ...)
 * that picks the dialog.
 */
public class NotificationMessage extends ChatMessage {
    public String title;
    public String body;
    public String action;
}
