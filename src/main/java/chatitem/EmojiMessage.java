package chatitem;

import app.chat.protocol.ChatMessage;

/**
 * An emoji sticker message; emoji is its name.
 */
public class EmojiMessage extends ChatMessage {
    public String emoji;
}
