package operators;

import io.reactivex.Observable;

/** Stands in for RxJava 2's ObservableJust under the name JustStream that the code uses: hands on to Observable.just. */
public final class JustStream<T> extends WrappedStream<T> {

    public JustStream(T item) {
        super(Observable.just(item));
    }
}
