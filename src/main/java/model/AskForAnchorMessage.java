/*
 * Plain data holder for a gift-request chat message: the requested gift and prop with their
 * prices, display text and images, and flags for whether it was answered.
 */
package model;

import app.chat.protocol.ChatMessage;

/**
 * A demanded gift ("ask for gift") message and whether it was answered.
 */
public class AskForAnchorMessage extends ChatMessage {
    public boolean answered;
    public String avatarUrl;
    public String desc;
    public int gemsPrice;
    public String giftId;
    public String giftName;
    public int giftPrice;
    public String giftTitle;
    public boolean hasReplied;
    public String iconPath;
    public int price;
    public String propId;
    public String propName;
    public int propPrice;
    public boolean replied;
    public boolean special;
    public String text;
    public String title;
}
