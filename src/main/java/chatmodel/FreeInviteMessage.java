package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * Free video chat invitation message.
 */
public class FreeInviteMessage extends ChatMessage {
}
