package chatmodel;

import model.MediaMessage;

/**
 * Picture message; a private one is locked until unlocked for unlockPrice.
 */
public class PictureMessage extends MediaMessage {
    public String imageUrl;
    public boolean isSaved;
    public int price;
}
