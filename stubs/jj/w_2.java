package jj;

/** Stands in for RxJava 2's ObservableObserveOn under its shortened name: hands on to RxJava's operator. */
public final class w_2<T> extends vi.p_2<T> {

    private final io.reactivex.Observable<T> inner;

    public w_2(io.reactivex.ObservableSource<T> source, io.reactivex.Scheduler scheduler) {
        inner = io.reactivex.Observable.wrap(source).observeOn(scheduler);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
