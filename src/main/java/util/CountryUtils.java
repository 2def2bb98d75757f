package util;

import com.drakeet.multitype.Linker;

import app.chat.protocol.ChatMessage;

/**
 * Picks the binder of a live-chat gift or emoji message: 0 (the sent binder) for the user's own
 * message, 1 (the received binder) for the peer's.
 */
public final class CountryUtils implements Linker<ChatMessage> {

    @Override
    public int index(int position, ChatMessage item) {
        return item.type != null && item.type.name().startsWith("Sent") ? 0 : 1;
    }
}
