package reactive;

/**
 * Stands in for RxJava 2's SingleOnSubscribe under the name ValueSource that the code uses: the source gets its
 * emitter as a ValueEmitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface ValueSource<T> extends io.reactivex.SingleOnSubscribe<T> {

    void subscribe(ValueEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.SingleEmitter<T> emitter) throws Exception {
        subscribe((ValueEmitter<T>) completable.Emitters.of(emitter));
    }
}
