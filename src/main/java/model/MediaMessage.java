package model;

import app.chat.protocol.ChatMessage;

/**
 * A picture or video chat message: the media and its thumbnail; a private one is locked until it
 * is unlocked for unlockPrice.
 */
public class MediaMessage extends ChatMessage {
    public boolean locked;
    public String mediaId;
    public String mediaUrl;
    public String messageId;
    public String thumbUrl;
    public int unlockPrice;
}
