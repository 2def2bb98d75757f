package chatmessage;

import app.chat.message.MessageMapper;
import app.chat.protocol.ChatMessage;
import co.weldania.core.dao.Message;

/**
 * Turns a stored message into the chat item the lists show (see app.chat.message.MessageMapper).
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static ChatMessage convert(Message message) {
        return MessageMapper.toChatMessage(message);
    }
}
