package messages;

import app.chat.protocol.ChatMessage;

/**
 * Web-jump card message: image, title and subtitle.
 */
public class CardMessage extends ChatMessage {
    public String imageUrl;
    public String subtitle;
    public String title;
}
