package streams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Stands in for RxJava 2's Observable under the name ValueStream that the code uses: a real Observable that hands on to RxJava. */
public class ValueStream<T> extends Observable<T> {

    private final ObservableSource<T> inner;

    public ValueStream(ObservableSource<T> source) {
        inner = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
