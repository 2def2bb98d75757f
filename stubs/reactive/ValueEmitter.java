package reactive;

/** Stands in for RxJava 2's SingleEmitter (and ObservableEmitter) under the name ValueEmitter that the code uses (onNext/onError/onComplete). */
public interface ValueEmitter<T> extends io.reactivex.Emitter<T> {
}
