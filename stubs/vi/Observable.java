package vi;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for RxJava 2's Observable under the name vi.Observable, where the code calls the
 * shortened members (m = subscribeOn, j = observeOn) on what interval returns: interval hands on
 * to p_2.g (RxJava's interval).
 */
public abstract class Observable<T> extends p_2<T> {

    public static jj.s_2 interval(long initialDelay, long period, TimeUnit unit) {
        return p_2.g(initialDelay, period, unit);
    }
}
