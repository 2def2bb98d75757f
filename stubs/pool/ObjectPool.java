package pool;

import decoder.QueueAnimatorEndListener;
import decoder.RippleStopRunnable;

/** Stands in for an ExoPlayer SimpleDecoder subclass under the name ObjectPool. */
public class ObjectPool extends RippleStopRunnable {

    public ObjectPool(QueueAnimatorEndListener[] slots) {
        super(slots);
    }
}
