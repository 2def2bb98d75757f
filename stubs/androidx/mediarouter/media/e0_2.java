package androidx.mediarouter.media;

/**
 * Stands in for kotlinx.coroutines.internal.Symbol (merged under this shortened name): a named
 * marker value.
 */
public final class e0_2 {
    public final String a;
    public final int b;

    public e0_2(String symbol, int kind) {
        a = symbol;
        b = kind;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
