package observable;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Stands in for RxJava 2's SingleFromCallable under the name ObservableFromCallable that the code uses: hands on to Single.fromCallable. */
public final class ObservableFromCallable<T> extends Single<T> {

    private final Single<T> inner;

    public ObservableFromCallable(Callable<? extends T> callable) {
        inner = Single.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        inner.subscribe(observer);
    }
}
