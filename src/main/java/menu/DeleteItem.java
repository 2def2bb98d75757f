/*
 * A menu entry that removes a message's stored row from the local database, when it has one, then
 * tells every registered message listener that it was deleted.
 */
package menu;

import android.app.Activity;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import app.chat.message.AppContext;
import app.chat.message.MessageListener;
import app.chat.protocol.ChatMessage;

/**
 * Deletes the message from the store and takes it off the open chat screens.
 */
public final class DeleteItem extends MessageMenuItem {
    public DeleteItem(String title) {
        super(title);
    }

    @Override
    public void onSelected(Activity activity, ChatMessage message) {
        Message stored = message.getMessage();
        if (stored != null) {
            DaoCore.daoSession.getMessageDao().delete(stored);
        }
        // The loop runs over an array copy of the listeners. Listeners are told even when the
        // message had no stored row.
        for (MessageListener listener : AppContext.getInstance().getMessageHub().listeners.toArray(new MessageListener[0])) {
            listener.onMessageDeleted(message);
        }
    }
}
