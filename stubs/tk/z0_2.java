package tk;

/**
 * Stands in for kotlinx.coroutines' internal UndispatchedCoroutine under its shortened name; it
 * only appears as a type.
 */
public abstract class z0_2 {
}
