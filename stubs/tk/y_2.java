package tk;

/**
 * Stands in for kotlinx.coroutines' internal DispatchedCoroutine under its shortened name; it
 * only appears as a type.
 */
public abstract class y_2 {
}
