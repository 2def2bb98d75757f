package rx;

/**
 * Stands in for RxJava 2's ObservableOnSubscribe under the name ObservableOnSubscribe that the code uses: the source gets its
 * emitter as a FlowableEmitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface ObservableOnSubscribe<T> extends io.reactivex.ObservableOnSubscribe<T> {

    void subscribe(FlowableEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
        subscribe((FlowableEmitter<T>) completable.Emitters.of(emitter));
    }
}
