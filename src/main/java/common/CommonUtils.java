package common;

import app.net.DataSourceHolder;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The app's service and subscription helpers (DataSourceHolder) under the name the call screen
 * uses, with requestAsync for a request followed to its completion.
 */
public final class CommonUtils extends DataSourceHolder {

    private CommonUtils() {
    }

    /** Subscribes off the main thread: items to onNext, failure to onError, the end to onComplete. */
    public static <T> ej.j_2<T> requestAsync(ObservableSource<T> source, Consumer<? super T> onNext,
                                             Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(source, onNext, onError, onComplete);
    }
}
