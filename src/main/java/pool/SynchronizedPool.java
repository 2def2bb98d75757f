/*
 * Serializes SimplePool's stack-style acquire and release by locking a dedicated monitor, so
 * concurrent callers cannot interleave updates to the shared array and count.
 */
package pool;

/**
 * Synchronized pool of objects.
 *
 * @param <T> The pooled type.
 */
public final class SynchronizedPool<T> extends SimplePool<T> {

    public final Object mLock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        // Mode 0 allocates the backing array, so a maxPoolSize of zero or less throws
        // IllegalArgumentException.
        super(maxPoolSize, 0);
    }

    @Override
    public boolean release(T element) {
        synchronized (mLock) {
            return super.release(element);
        }
    }

    @Override
    public T acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }

}
