package sd;

import app.chat.protocol.ChatMessage;

/** A chat row the system adds (a tip), not a message from either side of the chat. */
public class SystemMessageModel extends ChatMessage {
}
