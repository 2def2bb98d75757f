package reactive;

import io.reactivex.Observable;

/** Stands in for RxJava 2's Observable.just under the name Streams (fromValue) that the code uses. */
public final class Streams {

    private Streams() {
    }

    public static <T> Observable<T> fromValue(T item) {
        return Observable.just(item);
    }
}
