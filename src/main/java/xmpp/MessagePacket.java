package xmpp;

import co.weldania.core.dao.Message;

/**
 * A stored message on its way through a send: the Message and the ids the server gave it.
 */
public class MessagePacket {
    public Message message;
    public final String id;
    public final String stanzaId;

    public MessagePacket(String id, String stanzaId) {
        this.id = id;
        this.stanzaId = stanzaId;
    }
}
