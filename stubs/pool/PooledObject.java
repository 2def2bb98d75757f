package pool;

import decoder.QueueAnimatorEndListener;

/** Stands in for ExoPlayer's decoder output buffer under the name PooledObject: state = flags, animationValues = data. */
public class PooledObject extends QueueAnimatorEndListener {

    public int state;
    public Object animationValues;
}
