package items;

import app.chat.protocol.ChatMessage;

/**
 * Short video message; a private one is locked until unlocked for unlockPrice.
 */
public class VideoMessage extends ChatMessage {
    public boolean locked;
    public String mediaId;
    public String messageId;
    public String thumbUrl;
    public int unlockPrice;
}
