package dk;

/**
 * Stands in for kotlin.coroutines.CoroutineContext under its shortened name (get is the real one).
 */
public interface f_2 extends kotlin.coroutines.CoroutineContext {
}
