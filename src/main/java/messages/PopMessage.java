package messages;

import co.weldania.core.dao.Message;

import notification.NotificationMessage;

/**
 * A manager notice (stored type 18) that may pop up as a dialog instead of a notification. Its
 * category is the notice's action; popup says whether it asks for the dialog.
 */
public class PopMessage extends NotificationMessage {
    public String category;
    public boolean popup;

    /** The stored message this notice was read from, to hand on with the dialog event. */
    public Message toMessage() {
        return getMessage();
    }
}
