package reactive;

/** Stands in for RxJava 2's ObservableEmitter under the name ResultEmitter that the code uses (onNext/onError/onComplete). */
public interface ResultEmitter<T> extends io.reactivex.Emitter<T> {
}
