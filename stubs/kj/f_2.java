package kj;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Stands in for RxJava 2's SingleFlatMapCompletable under its shortened name: hands on to RxJava's operator. */
public final class f_2<T> extends vi.b_2 {

    private final io.reactivex.Completable inner;

    public f_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        inner = Single.wrap(source).flatMapCompletable(mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        inner.subscribe(observer);
    }
}
