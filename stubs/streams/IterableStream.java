package streams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Stands in for RxJava 2's ObservableFromIterable under the name IterableStream that the code
 * uses: hands on to Observable.fromIterable; flatMap answers with a reactive.Stream.
 */
public final class IterableStream<T> implements ObservableSource<T> {

    private final Observable<T> source;

    public IterableStream(Iterable<? extends T> items) {
        source = Observable.fromIterable(items);
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public <R> reactive.Stream<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new reactive.Stream<>(source.flatMap(mapper));
    }
}
