package events;

import anchor.AnchorInfo;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import model.GiftMessage;

/**
 * An event on the app's event stream: its kind and, depending on the kind, the thread and message
 * concerned, a gift notice, an anchor's status or the local id of a message.
 */
public class MessageEvent {
    public final MessageType type;
    public Thread thread;
    public Message message;
    public Object payload;
    public Long localId;
    public GiftMessage gift;
    public AnchorInfo anchorInfo;
    public String eventType;

    public MessageEvent(MessageType type) {
        this.type = type;
    }

    public static MessageEvent messageAdded(Thread thread, Message message) {
        MessageEvent event = new MessageEvent(MessageType.MessageAdded);
        event.thread = thread;
        event.message = message;
        return event;
    }

    public static MessageEvent create(Thread thread, Message message) {
        return messageAdded(thread, message);
    }

    public static MessageEvent threadAdded(Thread thread) {
        MessageEvent event = new MessageEvent(MessageType.ThreadAdded);
        event.thread = thread;
        return event;
    }

    public static MessageEvent threadUpdated(Thread thread) {
        MessageEvent event = new MessageEvent(MessageType.ThreadUpdated);
        event.thread = thread;
        return event;
    }

    public static MessageEvent forThread(Thread thread) {
        return threadUpdated(thread);
    }

    public static MessageEvent ofThread(Thread thread) {
        return threadUpdated(thread);
    }

    /** The stored message with this local id changed (e.g. it was read). */
    public static MessageEvent of(Long localId) {
        MessageEvent event = new MessageEvent(MessageType.MessageUpdated);
        event.localId = localId;
        return event;
    }
}
