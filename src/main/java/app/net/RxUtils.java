package app.net;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Background subscriptions: the source runs on the io scheduler, results and errors arrive on the
 * main thread.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, Consumer<? super T> onNext,
                                          Consumer<? super Throwable> onError) {
        return DataSourceHolder.subscribe(source, onNext, onError, Functions.EMPTY_ACTION);
    }
}
