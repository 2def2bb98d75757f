package reactive;

/** Stands in for RxJava 2's Emitter (onNext/onError/onComplete) under the name Emitter that the code uses. */
public interface Emitter<T> extends io.reactivex.Emitter<T> {
}
