package tk;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines' internal UndispatchedMarker under its shortened name: a is
 * the context key.
 */
public final class a1_2 implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final a1_2 a = new a1_2();

    private a1_2() {
    }
}
