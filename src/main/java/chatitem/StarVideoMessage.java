package chatitem;

import app.chat.protocol.ChatMessage;

/**
 * The star's invitation row to start a video chat.
 */
public class StarVideoMessage extends ChatMessage {
}
