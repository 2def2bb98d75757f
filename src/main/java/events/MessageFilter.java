package events;

import co.weldania.core.dao.Thread;
import io.reactivex.functions.Predicate;

/**
 * Lets through the message events whose thread type has a bit in the given mask (see
 * common.MessageFlags).
 */
public final class MessageFilter implements Predicate<Object> {
    public final int threadTypes;

    public MessageFilter(int threadTypes) {
        this.threadTypes = threadTypes;
    }

    @Override
    public boolean test(Object event) {
        if (!(event instanceof MessageEvent)) {
            return false;
        }
        Thread thread = ((MessageEvent) event).thread;
        Integer type = thread == null ? null : thread.getType();
        return type != null && (type & threadTypes) != 0;
    }
}
