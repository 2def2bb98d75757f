package rx;

/**
 * Stands in for RxJava 2's ObservableOnSubscribe under the name EmitterSource that the code uses: the source gets its
 * emitter as a ItemEmitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface EmitterSource<T> extends io.reactivex.ObservableOnSubscribe<T> {

    void subscribe(ItemEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
        subscribe((ItemEmitter<T>) completable.Emitters.of(emitter));
    }
}
