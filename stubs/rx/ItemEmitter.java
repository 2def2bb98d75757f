package rx;

/** Stands in for RxJava 2's ObservableEmitter under the name ItemEmitter that the code uses (onNext/onError/onComplete). */
public interface ItemEmitter<T> extends io.reactivex.Emitter<T> {
}
