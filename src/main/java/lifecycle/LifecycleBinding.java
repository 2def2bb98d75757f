package lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * Binds a stream to a lifecycle: the stream ends when the lifecycle reaches the given event.
 */
public final class LifecycleBinding {
    private LifecycleBinding() {
    }

    public static <T, R> LifecycleTransformer<T> bindUntil(Observable<R> lifecycle, R event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }
}
