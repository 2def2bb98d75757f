package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Stands in for RxJava 2's ObservableDoOnEach (doOnError) under the name ErrorSubscriber that the code uses: a real Observable that hands on to RxJava. */
public final class ErrorSubscriber<T> extends Observable<T> {

    private final ObservableSource<T> inner;

    public ErrorSubscriber(ObservableSource<T> source, io.reactivex.functions.Consumer<? super Throwable> onError) {
        inner = Observable.wrap(source).doOnError(onError);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
