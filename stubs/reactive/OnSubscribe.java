package reactive;

/**
 * Stands in for RxJava 2's ObservableOnSubscribe under the name OnSubscribe that the code uses: the source gets its
 * emitter as a reactive.Emitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface OnSubscribe<T> extends io.reactivex.ObservableOnSubscribe<T> {

    void subscribe(Emitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
        subscribe((Emitter<T>) completable.Emitters.of(emitter));
    }
}
