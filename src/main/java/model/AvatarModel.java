package model;

import app.chat.protocol.ChatMessage;
import app.chat.protocol.SendStatus;

/**
 * Gift message model: the prop sent, its price and the send result.
 */
public class AvatarModel extends ChatMessage {
    public String avatarUrl;
    public boolean fromAskGift;
    public int gemsPrice;
    public String giftId;
    public String giftName;
    public String iconPath;
    public boolean isVip;
    public int price;
    public String propId;
    public String propName;
    public int propPrice;
    public SendStatus sendStatus;
    public String title;
}
