package jj;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for RxJava 2's ObservableTimeoutTimed under its shortened name: hands on to RxJava's
 * operator. The timeout length was folded into the operator by the shrinker and is not in the
 * call; TIMEOUT is the length used here.
 */
public final class k0_2<T> extends vi.p_2<T> {

    public static final long TIMEOUT = 5;

    private final io.reactivex.Observable<T> inner;

    public k0_2(io.reactivex.ObservableSource<T> source, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        inner = io.reactivex.Observable.wrap(source).timeout(TIMEOUT, unit, scheduler);
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        inner.subscribe(observer);
    }
}
