package app.event;

import events.MessageEvent;
import events.MessageType;

import io.reactivex.functions.Predicate;

/** Lets through the message events of the given types (first login, logout...). */
public final class UserEventFilter implements Predicate<Object> {
    public final MessageType[] types;

    public UserEventFilter(MessageType[] types) {
        this.types = types;
    }

    @Override
    public boolean test(Object o) {
        MessageType type = ((MessageEvent) o).type;
        for (MessageType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
