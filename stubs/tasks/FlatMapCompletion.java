package tasks;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Stands in for RxJava 2's SingleFlatMapCompletable under the name FlatMapCompletion that the code uses: hands on to Single.flatMapCompletable. */
public final class FlatMapCompletion<T> extends Completable implements reactive.Completion {

    private final Completable inner;

    public FlatMapCompletion(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        inner = Single.wrap(source).flatMapCompletable(mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        inner.subscribe(observer);
    }
}
