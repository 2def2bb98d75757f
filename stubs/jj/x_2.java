package jj;

/** Stands in for RxJava 2's ObservableOnErrorReturn under its shortened name: hands on to RxJava's operator. */
public final class x_2<T> extends vi.p_2<T> {

    private final io.reactivex.Observable<T> inner;

    public x_2(io.reactivex.ObservableSource<T> source, io.reactivex.functions.Function<? super Throwable, ? extends T> valueSupplier) {
        inner = io.reactivex.Observable.wrap(source).onErrorReturn(valueSupplier);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
