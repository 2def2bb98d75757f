package app.chat.message;

import app.chat.protocol.ChatMessage;
import co.weldania.core.dao.DaoCore;

/** Saves a shown chat message's changed state (e.g. its read flag) to its stored entity. */
public final class MessageStore {
    public static void update(ChatMessage message) {
        if (message != null && message.getMessage() != null) {
            DaoCore.updateEntity(message.getMessage());
        }
    }
}
