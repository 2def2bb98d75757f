package observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Stands in for RxJava 2's ObservableMap (map) under the name SourcePipeline that the code uses: a real Observable that hands on to RxJava. */
public final class SourcePipeline<T, R> extends Observable<R> {

    private final ObservableSource<R> inner;

    public SourcePipeline(ObservableSource<T> source, io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        inner = Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        inner.subscribe(observer);
    }
}
