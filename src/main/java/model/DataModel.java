package model;

/**
 * Sticker message: the sticker material shown (a sticker message as the list holds it).
 */
public class DataModel extends StickerMessage {
    public String id;
    public String imageUrl;
    public String name;
    public String thumbUrl;
}
