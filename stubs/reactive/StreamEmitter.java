package reactive;

/** Stands in for RxJava 2's ObservableEmitter under the name StreamEmitter that the code uses (onNext/onError/onComplete). */
public interface StreamEmitter<T> extends io.reactivex.Emitter<T> {
}
