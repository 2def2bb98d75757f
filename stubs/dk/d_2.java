package dk;

/**
 * Stands in for kotlin.coroutines.Continuation under its shortened name.
 */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
