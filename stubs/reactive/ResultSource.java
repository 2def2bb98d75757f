package reactive;

/**
 * Stands in for RxJava 2's ObservableOnSubscribe under the name ResultSource that the code uses: the source gets its
 * emitter as a ResultEmitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface ResultSource<T> extends io.reactivex.ObservableOnSubscribe<T> {

    void subscribe(ResultEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
        subscribe((ResultEmitter<T>) completable.Emitters.of(emitter));
    }
}
