package observable;

/** Stands in for RxJava 2's ObservableEmitter under the name Emitter that the code uses (onNext/onError/onComplete). */
public interface Emitter<T> extends io.reactivex.Emitter<T> {
}
