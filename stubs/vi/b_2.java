package vi;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Stands in for RxJava 2's Completable under its shortened name: create takes an f_2 source,
 * k = subscribe(action, error consumer), m = subscribeOn, c = compose.
 */
public abstract class b_2 extends Completable implements h_2, reactive.Completion {

    public static b_2 create(f_2 source) {
        return new fj.g_2(source);
    }

    public final Disposable k(Action onComplete, Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }

    public final b_2 m(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    public final b_2 c(CompletableTransformer transformer) {
        return from(transformer.apply(this));
    }

    private static b_2 from(final CompletableSource source) {
        return new b_2() {
            @Override
            protected void subscribeActual(io.reactivex.CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
