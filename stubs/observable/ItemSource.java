package observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Stands in for RxJava 2's ObservableFromIterable (fromIterable) under the name ItemSource that the code uses: a real Observable that hands on to RxJava. */
public final class ItemSource<T> extends Observable<T> {

    private final ObservableSource<T> inner;

    public ItemSource(Iterable<? extends T> items) {
        inner = Observable.fromIterable(items);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
