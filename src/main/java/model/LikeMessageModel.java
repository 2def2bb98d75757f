package model;

import app.chat.protocol.ChatMessage;

/**
 * A like notice received in chat: who (jid) and the like status ("0" and "2" add the user to the
 * likes list).
 */
public class LikeMessageModel extends ChatMessage {
    public String jid;
    public String status;
}
