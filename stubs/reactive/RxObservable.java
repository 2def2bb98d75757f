package reactive;

import io.reactivex.Observable;

/** Stands in for RxJava 2's Observable.just under the name RxObservable that the code uses. */
public final class RxObservable {

    private RxObservable() {
    }

    public static <T> operators.ResultSource<T> just(T item) {
        return new operators.ResultSource<>(Observable.just(item));
    }
}
