package reactive;

/**
 * Stands in for RxJava 2's CompletableOnSubscribe under the name EmitterAction that the code uses: the source gets its
 * emitter as a reactive.Emitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface EmitterAction extends io.reactivex.CompletableOnSubscribe {

    void subscribe(Emitter<Object> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.CompletableEmitter emitter) throws Exception {
        subscribe((Emitter<Object>) completable.Emitters.of(emitter));
    }
}
