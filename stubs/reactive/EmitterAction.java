package reactive;

/**
 * Stands in for RxJava 2's CompletableOnSubscribe under the name EmitterAction that the code uses: the source gets its
 * emitter as a io.reactivex.Emitter, the wrapper from completable.Emitters that hands on to RxJava's emitter.
 */
public interface EmitterAction extends io.reactivex.CompletableOnSubscribe {

    void subscribe(io.reactivex.Emitter<Object> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.CompletableEmitter emitter) throws Exception {
        subscribe((io.reactivex.Emitter<Object>) completable.Emitters.of(emitter));
    }
}
