package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * The time row between messages more than a minute apart; text is the formatted time.
 */
public class DividerItem extends ChatMessage {
    public final String text;

    public DividerItem(String text) {
        this.text = text;
    }
}
