package reactive;

import io.reactivex.Observable;

/** Stands in for RxJava 2's Observable.just under the name StreamFactory that the code uses. */
public final class StreamFactory {

    private StreamFactory() {
    }

    public static <T> streams.ValueStream<T> just(T item) {
        return new streams.ValueStream<>(Observable.just(item));
    }
}
