package jj;

/** Stands in for RxJava 2's ObservableFromUnsafeSource (Observable.wrap) under its shortened name: hands on to RxJava's operator. */
public final class f_2<T> extends vi.p_2<T> {

    private final io.reactivex.Observable<T> inner;

    public f_2(io.reactivex.ObservableSource<T> source) {
        inner = io.reactivex.Observable.wrap(source);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
