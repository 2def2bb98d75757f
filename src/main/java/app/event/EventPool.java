/*
 * Holds the delivery thread pool and the event-name-to-subscribers map that EventPublisher reads.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

/**
 * 事件池
 */
public class EventPool {
    // 事件通知的线程池
    public final ThreadPoolExecutor executor;
    //事件名称以及订阅者的映射集合
    public final HashMap<String, LinkedList<EventListener>> listeners;

    public EventPool() {
        BlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        // Fixed at ten threads with an unbounded queue, so surplus tasks wait instead of being
        // rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 5, TimeUnit.SECONDS, linkedBlockingQueue, new NamedThreadFactory("EventPool"));
        // Lets even core threads exit after 5 idle seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        listeners = new HashMap<>();
    }
}
