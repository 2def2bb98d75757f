package kj;

/** Stands in for RxJava 2's SingleFromCallable under its shortened name: hands on to RxJava's operator. */
public final class e_2<T> extends vi.w_2<T> {

    private final io.reactivex.Single<T> inner;

    public e_2(java.util.concurrent.Callable<? extends T> callable) {
        inner = io.reactivex.Single.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {
        inner.subscribe(observer);
    }
}
