/*
 * Builds a popup menu over the anchor view from a list of entries; when one is picked, it runs
 * that entry's action with the message and activity.
 */
package menu;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

import app.chat.protocol.ChatMessage;

/**
 * The long-press menu of a chat message, shown over the pressed view in the order of its items.
 */
public final class MessageMenu {
    private MessageMenu() {
    }

    public static void show(final ChatMessage message, final Activity activity, View anchor,
                            final List<MessageMenuItem> items) {
        if (activity == null || anchor == null || items.isEmpty()) {
            return;
        }
        PopupMenu popup = new PopupMenu(activity, anchor);
        for (int i = 0; i < items.size(); i++) {
            // Each item's id and order are its list index, so the click listener maps the choice
            // straight back with items.get; for example, the third entry gets id 2.
            popup.getMenu().add(Menu.NONE, i, i, items.get(i).title);
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            items.get(menuItem.getItemId()).onSelected(activity, message);
            return true;
        });
        popup.show();
    }
}
