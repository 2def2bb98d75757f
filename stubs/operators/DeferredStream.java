package operators;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** Stands in for RxJava 2's ObservableDefer under the name DeferredStream that the code uses: hands on to Observable.defer. */
public final class DeferredStream<T> extends WrappedStream<T> {

    public DeferredStream(Callable<? extends ObservableSource<? extends T>> supplier) {
        super(Observable.defer(supplier));
    }
}
