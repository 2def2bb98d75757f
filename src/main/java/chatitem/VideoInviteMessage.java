package chatitem;

import app.chat.protocol.ChatMessage;

/**
 * A video chat invitation message.
 */
public class VideoInviteMessage extends ChatMessage {
}
