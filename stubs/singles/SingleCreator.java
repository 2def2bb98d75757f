package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

/**
 * Stands in for RxJava 2's SingleCreate under the name SingleCreator that the code uses: hands on
 * to Single.create, giving the source a completable.Emitters.CreateEmitter.
 */
public final class SingleCreator<T> extends Single<T> {

    private final Single<T> inner;

    public SingleCreator(SingleOnSubscribe<T> source) {
        inner = Single.create(e -> source.subscribe(completable.Emitters.of(e)));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        inner.subscribe(observer);
    }

    /** The emitter as the sources see it: succeed = onSuccess. */
    public interface Emitter<T> {
        void succeed(T value);
    }
}
