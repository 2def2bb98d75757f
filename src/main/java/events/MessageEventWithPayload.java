package events;

/** An app event that carries an extra payload besides its kind. */
public class MessageEventWithPayload extends MessageEvent {

    public Object extra;

    public MessageEventWithPayload(MessageType type, Object extra) {
        super(type);
        this.extra = extra;
    }
}
