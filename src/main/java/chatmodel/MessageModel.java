package chatmodel;

import model.MediaMessage;

/**
 * Paid private video message.
 */
public class MessageModel extends MediaMessage {
    public int price;
}
