package decoder;

import java.util.ArrayDeque;

/**
 * Stands in for ExoPlayer's SimpleDecoder under the name RippleStopRunnable: lock guards the free output
 * buffers in slots (count of them) and the queued input buffers in waiters.
 */
public class RippleStopRunnable {

    public final Object lock = new Object();
    public final QueueAnimatorEndListener[] slots;
    public int count;
    public final ArrayDeque<Object> waiters = new ArrayDeque<>();

    public RippleStopRunnable(QueueAnimatorEndListener[] slots) {
        this.slots = slots;
        this.count = slots.length;
    }
}
