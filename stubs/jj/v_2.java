package jj;

/** Stands in for RxJava 2's ObservableMap under its shortened name: hands on to RxJava's operator. */
public final class v_2<T, R> extends vi.p_2<R> {

    private final io.reactivex.Observable<R> inner;

    public v_2(io.reactivex.ObservableSource<T> source, io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        inner = io.reactivex.Observable.wrap(source).map(mapper);
    }

    @Override
    public void l(vi.u_2<? super R> observer) {
        inner.subscribe(observer);
    }
}
