// Stands in for RxJava 2's ObservableMap under the name MappedRequest that the code uses: hands
// on to Observable.map.
package request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import operators.WrappedStream;

public final class MappedRequest<T, R> extends WrappedStream<R> {
    public MappedRequest(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Observable.wrap(source).map(mapper));
    }
}
