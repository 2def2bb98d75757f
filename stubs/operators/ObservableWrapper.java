package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Stands in for RxJava 2's ObservableFromUnsafeSource (wrap) under the name ObservableWrapper that the code uses: a real Observable that hands on to RxJava. */
public final class ObservableWrapper<T> extends Observable<T> {

    private final ObservableSource<T> inner;

    public ObservableWrapper(ObservableSource<T> source) {
        inner = Observable.wrap(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
