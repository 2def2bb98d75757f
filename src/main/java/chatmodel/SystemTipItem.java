package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * A system tip row in the chat (not a message from either side).
 */
public class SystemTipItem extends sd.SystemMessageModel {
}
