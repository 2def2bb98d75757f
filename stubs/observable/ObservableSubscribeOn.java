package observable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Stands in for RxJava 2's SingleSubscribeOn under the name ObservableSubscribeOn that the code uses: hands on to Single.subscribeOn. */
public final class ObservableSubscribeOn<T> extends Single<T> {

    private final Single<T> inner;

    public ObservableSubscribeOn(SingleSource<T> source, Scheduler scheduler) {
        inner = Single.wrap(source).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        inner.subscribe(observer);
    }
}
