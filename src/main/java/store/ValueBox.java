package store;

/**
 * Holds one value that is handed out on request.
 */
public final class ValueBox<T> {

    private final T value;

    public ValueBox(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
