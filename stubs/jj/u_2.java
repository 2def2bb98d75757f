package jj;

/** Stands in for RxJava 2's ObservableJust under its shortened name: hands on to RxJava's operator. */
public final class u_2<T> extends vi.p_2<T> {

    private final io.reactivex.Observable<T> inner;

    public u_2(T value) {
        inner = io.reactivex.Observable.just(value);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
