package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Stands in for RxJava 2's ObservableMap under the name MappedSource that the code uses: hands on to Observable.map. */
public final class MappedSource<T, R> extends ResultSource<R> {

    public MappedSource(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Observable.wrap(source).map(mapper));
    }
}
