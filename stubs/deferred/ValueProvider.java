package deferred;

/** Stands in for Firebase components' Provider under the name ValueProvider: get() = the value. */
public interface ValueProvider<T> {

    T get();
}
