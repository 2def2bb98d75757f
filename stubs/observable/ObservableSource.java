package observable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Stands in for RxJava 2's SingleObserveOn under the name ObservableSource that the code uses: hands on to Single.observeOn. */
public final class ObservableSource<T> extends Single<T> {

    private final Single<T> inner;

    public ObservableSource(SingleSource<T> source, Scheduler scheduler) {
        inner = Single.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        inner.subscribe(observer);
    }
}
