package chatevent;

import events.MessageEvent;
import events.MessageType;
import items.TextMessage;

/**
 * A chat event about a text that the sensitive-word check flagged as trade words: the text message
 * and the jid of the chat partner.
 */
public final class TradeWordEvent extends MessageEvent {

    public final TextMessage content;
    public final String targetJid;

    public TradeWordEvent(MessageType type, TextMessage content, String targetJid) {
        super(type);
        this.content = content;
        this.targetJid = targetJid;
    }
}
