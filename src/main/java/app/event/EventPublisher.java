/*
 * Runnable delivering one event to each listener registered under its name.
 */
package app.event;

import debug.Assertions;

import java.util.LinkedList;

/**
 * 事件发布定义
 */
public final class EventPublisher implements Runnable {
    public final EventPool pool;
    public final Event event;

    public EventPublisher(EventPool p, ConnectionChangedEvent e) {
        pool = p;
        event = e;
    }

    @Override
    public void run() {
        Assertions.check("EventPoolImpl.publish", event != null);
        LinkedList<EventListener> list = pool.listeners.get(event.name);
        // A missing list is re-checked under a lock on the interned name; if still missing,
        // nothing is delivered.
        if (list == null) {
            synchronized (event.name.intern()) {
                list = pool.listeners.get(event.name);
                if (list == null) {
                    return;
                }
            }
        }
        // Iterating an array copy means list changes made during callbacks don't disturb this
        // loop.
        Object[] listenerArray = list.toArray();
        for (Object o : listenerArray) {
            ((EventListener) o).onEvent(event);
        }
    }
}
