package download.flow;

/**
 * Marks a snapshot that is delivered on the calling thread instead of through the pool.
 */
public interface DirectSnapshot {
}
