package reactive;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Stands in for RxJava 2's Observable under the name EventStream that the code uses;
 * operators.WrappedStream is one and carries its renamed members. just and interval hand on to
 * RxJava's.
 */
public interface EventStream<T> extends io.reactivex.ObservableSource<T> {

    static <T> operators.JustStream<T> just(T item) {
        return new operators.JustStream<>(item);
    }

    static operators.WrappedStream<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new operators.WrappedStream<>(Observable.interval(initialDelay, period, unit));
    }
}
