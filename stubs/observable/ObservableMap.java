package observable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Stands in for RxJava 2's SingleMap under the name ObservableMap that the code uses: hands on to
 * Single.map; subscribeOn answers with an ObservableSubscribeOn.
 */
public final class ObservableMap<T, R> implements SingleSource<R> {

    private final Single<R> inner;

    public ObservableMap(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        inner = Single.wrap(source).map(mapper);
    }

    @Override
    public void subscribe(SingleObserver<? super R> observer) {
        inner.subscribe(observer);
    }

    public ObservableSubscribeOn<R> subscribeOn(Scheduler scheduler) {
        return new ObservableSubscribeOn<>(this, scheduler);
    }
}
