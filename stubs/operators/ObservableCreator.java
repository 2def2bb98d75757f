package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

/**
 * Stands in for RxJava 2's ObservableCreate under the name ObservableCreator that the code uses: hands on to
 * Observable.create, giving the source a completable.Emitters.CreateEmitter.
 */
public final class ObservableCreator<T> extends Observable<T> {

    private final Observable<T> inner;

    public ObservableCreator(ObservableOnSubscribe<T> source) {
        inner = Observable.create(e -> source.subscribe(completable.Emitters.of(e)));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
