package chatmodel;

import app.chat.protocol.ChatMessage;

/**
 * Video call record message.
 */
public class VideoCallMessage extends ChatMessage {
}
