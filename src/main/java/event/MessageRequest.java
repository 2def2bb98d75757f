/*
 * Predicate for an RxJava filter: only a MessageEvent whose type is the given type passes, and any
 * other object, including null, fails.
 */
package event;

import events.MessageEvent;
import events.MessageType;
import io.reactivex.functions.Predicate;

/** Lets through the app events of one type. */
public final class MessageRequest implements Predicate<Object> {

    public final MessageType type;

    public MessageRequest(MessageType type) {
        this.type = type;
    }

    @Override
    public boolean test(Object event) {
        return event instanceof MessageEvent && ((MessageEvent) event).type == type;
    }
}
