package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/** Stands in for RxJava 2's CompletableFromAction under the name FromCallableSource that the code uses: hands on to Completable.fromAction. */
public final class FromCallableSource<T> extends Completable implements Completion {

    private final Completable inner;

    public FromCallableSource(Action action) {
        inner = Completable.fromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        inner.subscribe(observer);
    }
}
