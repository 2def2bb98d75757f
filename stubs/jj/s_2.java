package jj;

/** Stands in for RxJava 2's ObservableInterval under its shortened name: hands on to RxJava's operator. */
public final class s_2 extends vi.p_2<Long> {

    private final io.reactivex.Observable<Long> inner;

    public s_2(long initialDelay, long period, java.util.concurrent.TimeUnit unit, io.reactivex.Scheduler scheduler) {
        inner = io.reactivex.Observable.interval(initialDelay, period, unit, scheduler);
    }

    @Override
    public void l(vi.u_2<? super Long> observer) {
        inner.subscribe(observer);
    }
}
