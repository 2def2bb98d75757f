package tasks;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Stands in for RxJava 2's SingleFlatMapCompletable under the name FlatMapCompletion that the code uses: hands on to Single.flatMapCompletable. */
public final class FlatMapCompletion<T> extends reactive.Completion {

    public FlatMapCompletion(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(Single.wrap(source).flatMapCompletable(mapper));
    }
}
