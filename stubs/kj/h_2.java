package kj;

/** Stands in for RxJava 2's SingleMap under its shortened name: hands on to RxJava's operator. */
public final class h_2<T, R> extends vi.w_2<R> {

    private final io.reactivex.Single<R> inner;

    public h_2(io.reactivex.SingleSource<T> source, io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        inner = io.reactivex.Single.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(io.reactivex.SingleObserver<? super R> observer) {
        inner.subscribe(observer);
    }
}
