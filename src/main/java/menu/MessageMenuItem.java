package menu;

import android.app.Activity;

import app.chat.protocol.ChatMessage;

/**
 * One entry of a chat message's long-press menu: its title and what choosing it does.
 */
public abstract class MessageMenuItem {
    public final String title;

    public MessageMenuItem(String title) {
        this.title = title;
    }

    public abstract void onSelected(Activity activity, ChatMessage message);
}
