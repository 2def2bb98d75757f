package reactive.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for RxJava 2's ObservableCreate under the name ObservableCreator that the code uses:
 * hands on to Observable.create, giving the source a completable.Emitters.CreateEmitter.
 */
public final class ObservableCreator<T> extends operators.WrappedStream<T> {

    public ObservableCreator(ObservableOnSubscribe<T> source) {
        super(Observable.<T>create(e -> source.subscribe(completable.Emitters.of(e))));
    }
}
