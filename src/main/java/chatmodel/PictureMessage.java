package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * Picture message; a private one is locked until unlocked for unlockPrice.
 */
public class PictureMessage extends ChatMessage {
    public String imageUrl;
    public boolean isSaved;
    public String mediaId;
    public String mediaUrl;
    public String messageId;
    public int price;
    public String thumbUrl;
    public int unlockPrice;
}
