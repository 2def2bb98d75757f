package xc;

import io.reactivex.functions.Function;

/**
 * The app's own stream functions (a lambda group), picked by number.
 */
public final class d_2 implements Function<Object, Object> {
    public final Object b;
    public final int a;

    public d_2(Object value, int n) {
        this.b = value;
        this.a = n;
    }

    @Override
    public Object apply(Object ignored) {
        switch (a) {
            case 3:
                // The empty start item becomes the edited text.
                return b;
            default:
                throw new IllegalArgumentException("unknown function " + a);
        }
    }
}
