/*
 * Base event; every instance carries one fixed name used as the listener key.
 */
package app.event;

/**
 * 事件定义
 */
public abstract class Event {
    public final String name;

    public Event() {
        name = "event.service.connect.changed";
    }
}
