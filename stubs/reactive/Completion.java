package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** Stands in for RxJava 2's Completable under the name Completion that the code uses: a real Completable that hands on to the source it wraps. */
public class Completion extends Completable {

    private final CompletableSource source;

    public Completion(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
