package com.lorvavan.chat.module.chat.model;

/**
 * A locked private picture or video to unlock for price coins: the message, its sender, the media
 * and its category ("private_img" or "private_video"); url is the media's thumbnail url.
 */
public class UnlockMessageModel {

    public final int price;
    public final String messageId;
    public final String targetJid;
    public final String mediaId;
    public final String category;
    public final String url;

    public UnlockMessageModel(int price, String messageId, String targetJid, String mediaId, String category,
                              String url) {
        this.price = price;
        this.messageId = messageId;
        this.targetJid = targetJid;
        this.mediaId = mediaId;
        this.category = category;
        this.url = url;
    }
}
