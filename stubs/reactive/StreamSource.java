package reactive;

/**
 * Stands in for RxJava 2's ObservableOnSubscribe under the name StreamSource that the code uses: the source gets its
 * emitter as a StreamEmitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface StreamSource<T> extends io.reactivex.ObservableOnSubscribe<T> {

    void subscribe(StreamEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
        subscribe((StreamEmitter<T>) completable.Emitters.of(emitter));
    }
}
