package vi;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/** Stands in for RxJava 2's Single under its shortened name: a = subscribe, d = subscribeOn. */
public abstract class w_2<T> extends Single<T> implements a0_2<T> {

    @Override
    public final void a(y_2<? super T> observer) {
        subscribe(observer);
    }

    public final kj.j_2<T> d(Scheduler scheduler) {
        return new kj.j_2<>(this, scheduler);
    }
}
