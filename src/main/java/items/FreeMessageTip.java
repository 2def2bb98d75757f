package items;

import app.chat.protocol.ChatMessage;

/**
 * The row telling a non-VIP user about the free messages left; it goes once they are used up.
 */
public class FreeMessageTip extends ChatMessage {
}
