package messages;

import app.chat.protocol.ChatMessage;

/**
 * A call the user missed: the caller's jid and how the call came about (matchType "0" a match,
 * "2" a like).
 */
public class MissedCallMessage extends ChatMessage {
    public String callerJid;
    public String matchType;
}
