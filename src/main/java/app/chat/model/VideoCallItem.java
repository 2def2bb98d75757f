package app.chat.model;

import app.chat.protocol.ChatMessage;

/**
 * A video call record row of the chat (missed or finished call).
 */
public class VideoCallItem extends ChatMessage {
}
