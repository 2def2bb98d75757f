package jj;

/** Stands in for RxJava 2's ObservableSubscribeOn under its shortened name: hands on to RxJava's operator. */
public final class h0_2<T> extends vi.p_2<T> {

    private final io.reactivex.Observable<T> inner;

    public h0_2(io.reactivex.ObservableSource<T> source, io.reactivex.Scheduler scheduler) {
        inner = io.reactivex.Observable.wrap(source).subscribeOn(scheduler);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
