package message;

import chatmodel.MediaMessageModel;

/**
 * A text message received after a match (the match rows' model): who sent it, from which jid, and
 * its time as shown.
 */
public class ChatMessage extends MediaMessageModel {
    public String senderName;
    public String jid;
    public String time;
}
