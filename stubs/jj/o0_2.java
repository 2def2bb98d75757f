package jj;

/** Stands in for RxJava 2's ObservableZip (built by vi.p_2.o) under its shortened name: hands on to RxJava's operator. */
public final class o0_2<R> extends vi.p_2<R> {

    private final io.reactivex.Observable<R> inner;

    public o0_2(io.reactivex.Observable<R> zipped) {
        inner = zipped;
    }

    @Override
    public void l(vi.u_2<? super R> observer) {
        inner.subscribe(observer);
    }
}
