package rx;

/** Stands in for RxJava 2's ObservableEmitter under the name FlowableEmitter that the code uses (onNext/onError/onComplete). */
public interface FlowableEmitter<T> extends io.reactivex.Emitter<T> {
}
