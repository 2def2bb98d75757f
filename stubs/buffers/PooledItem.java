package buffers;

/** Stands in for a library pool's poolable item under the name PooledItem that the code uses. */
public interface PooledItem {

    interface Recycler {
        void recycle(PooledItem item);
    }
}
