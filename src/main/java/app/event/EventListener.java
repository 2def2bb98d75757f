/*
 * Subscriber base whose onEvent receives each published event.
 */
package app.event;

/**
 * 事件订阅者
 */
public abstract class EventListener {
    public abstract void onEvent(Event event);
}
