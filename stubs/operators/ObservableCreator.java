package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Stands in for RxJava 2's ObservableCreate under the name ObservableCreator that the code uses: hands on to
 * Observable.create, the source (a reactive.OnSubscribe) gets
 * a completable.Emitters.CreateEmitter.
 */
public final class ObservableCreator<T> extends Observable<T> {

    private final Observable<T> inner;

    public ObservableCreator(reactive.OnSubscribe<T> source) {
        inner = Observable.create(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
