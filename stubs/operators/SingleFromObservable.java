package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Stands in for RxJava 2's ObservableSingleSingle (singleOrError) under the name SingleFromObservable that the code uses: a real Observable that hands on to RxJava. */
public final class SingleFromObservable<T> extends Observable<T> {

    private final ObservableSource<T> inner;

    public SingleFromObservable(ObservableSource<T> source) {
        inner = Observable.wrap(source).singleOrError().toObservable();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
