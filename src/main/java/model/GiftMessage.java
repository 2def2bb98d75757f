/*
 * Data for a gift chat message: prop id, icon, gem price, title and text, gift type, and its story
 * and step.
 */
package model;

import app.chat.protocol.ChatMessage;

/**
 * Gift notice (trumpet) and sent-gift message.
 */
public class GiftMessage extends ChatMessage {
    public String content;
    public boolean fromAsk;
    public int gemsPrice;
    public int giftType;
    public String iconUrl;
    public String propId;
    public String step;
    public String storyId;
    public String title;
}
