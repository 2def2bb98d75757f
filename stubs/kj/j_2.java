package kj;

/** Stands in for RxJava 2's SingleSubscribeOn under its shortened name: hands on to RxJava's operator. */
public final class j_2<T> extends vi.w_2<T> {

    private final io.reactivex.Single<T> inner;

    public j_2(io.reactivex.SingleSource<T> source, io.reactivex.Scheduler scheduler) {
        inner = io.reactivex.Single.wrap(source).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {
        inner.subscribe(observer);
    }
}
