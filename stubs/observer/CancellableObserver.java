package observer;

/** Stands in for RxJava 2's DisposableObserver under the name CancellableObserver that the code uses. */
public abstract class CancellableObserver<T> extends io.reactivex.observers.DisposableObserver<T> {
}
