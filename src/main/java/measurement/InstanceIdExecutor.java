package measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The single background thread that looks up the analytics app-instance id; its thread ends after
 * 30 idle units.
 */
public final class InstanceIdExecutor extends ThreadPoolExecutor {

    public InstanceIdExecutor(TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(0, 1, 30L, unit, queue);
    }
}
