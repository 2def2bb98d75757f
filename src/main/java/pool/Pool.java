package pool;

/**
 * Interface for managing a pool of objects.
 *
 * @param <T> The pooled type.
 */
public interface Pool<T> {

    /**
     * @return An instance from the pool if such, null otherwise.
     */
    public T acquire();

    /**
     * Release an instance to the pool.
     *
     * @param instance The instance to release.
     * @return True if the instance was put in the pool.
     */
    public boolean release(T instance);
}
