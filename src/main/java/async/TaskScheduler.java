package async;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import app.net.DataSourceHolder;

/**
 * Runs a request off the main thread and delivers its items and error on the main thread.
 */
public final class TaskScheduler {

    private TaskScheduler() {
    }

    public static <T> void subscribe(ObservableSource<T> source, Consumer<? super T> onNext,
                                     Consumer<? super Throwable> onError) {
        DataSourceHolder.subscribe(source, onNext, onError);
    }
}
