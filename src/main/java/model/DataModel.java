package model;

import app.chat.protocol.ChatMessage;

/**
 * Sticker message: the sticker material shown.
 */
public class DataModel extends ChatMessage {
    public String id;
    public String imageUrl;
    public String name;
    public String thumbUrl;
}
