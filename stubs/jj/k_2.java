package jj;

/** Stands in for RxJava 2's ObservableFilter under its shortened name: hands on to RxJava's operator. */
public final class k_2<T> extends vi.p_2<T> {

    private final io.reactivex.Observable<T> inner;

    public k_2(io.reactivex.ObservableSource<T> source, io.reactivex.functions.Predicate<? super T> predicate) {
        inner = io.reactivex.Observable.wrap(source).filter(predicate);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
