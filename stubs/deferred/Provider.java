package deferred;

/** Stands in for Firebase components' Provider under the name Provider: get() = the value. */
public interface Provider<T> {

    T get();
}
