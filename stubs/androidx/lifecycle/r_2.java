package androidx.lifecycle;

/**
 * Stands in for androidx.lifecycle.Observer under its shortened name: a(value) is onChanged.
 */
public interface r_2<T> extends Observer<T> {

    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
