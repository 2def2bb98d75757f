package app.net;

import android.util.Log;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Subscribes the app's request streams: results are delivered on the main thread, bound to the
 * given lifecycle when there is one.
 */
public class DataSourceHolder {

    private static final String TAG = "DataSourceHolder";

    @SuppressWarnings("unchecked")
    public static <T> ej.j_2<T> subscribeWithCallback(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                      Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Observable<T> observable = Observable.wrap(source).observeOn(xi.a_2.a());
        if (lifecycle != null) {
            observable = observable.compose(lifecycle);
        }
        ej.j_2<T> observer = new ej.j_2<>(onNext, onError, Functions.EMPTY_ACTION);
        observable.subscribe(observer);
        return observer;
    }

    /** Errors are logged. */
    public static <T> ej.j_2<T> subscribeWithCallback(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                                      Consumer<? super T> onNext) {
        return subscribeWithCallback(source, lifecycle, onNext, DataSourceHolder::logError);
    }

    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, LifecycleTransformer lifecycle,
                                          Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeWithCallback(source, lifecycle, onNext, onError);
    }

    public static <T> ej.j_2<T> subscribe(ObservableSource<T> source, Consumer<? super T> onNext,
                                          Consumer<? super Throwable> onError) {
        return subscribeWithCallback(source, null, onNext, onError);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
