/*
 * Predicate that passes a MessageEvent whose type is any entry of types; other objects always
 * fail.
 */
package events;

import io.reactivex.functions.Predicate;

/** Lets through the app events of any of the given types. */
public final class UserEventRequest implements Predicate<Object> {

    public final MessageType[] types;

    public UserEventRequest(MessageType[] types) {
        this.types = types;
    }

    @Override
    public boolean test(Object event) {
        if (!(event instanceof MessageEvent)) {
            return false;
        }
        for (MessageType type : types) {
            if (((MessageEvent) event).type == type) {
                return true;
            }
        }
        // Reached when no entry matched, so an empty types array lets nothing through.
        return false;
    }
}
