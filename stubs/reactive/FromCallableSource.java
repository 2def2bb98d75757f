package reactive;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/** Stands in for RxJava 2's CompletableFromAction under the name FromCallableSource that the code uses: hands on to Completable.fromAction. */
public final class FromCallableSource<T> extends Completion {

    public FromCallableSource(Action action) {
        super(Completable.fromAction(action));
    }
}
