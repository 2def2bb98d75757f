package streams;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Stands in for RxJava 2's ObservableToListSingle under the name ListCollector that the code uses: hands on to Observable.toList. */
public final class ListCollector<T> extends Single<List<T>> {

    private final Single<List<T>> inner;

    public ListCollector(ObservableSource<T> source) {
        inner = Observable.wrap(source).toList();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        inner.subscribe(observer);
    }
}
