package reactive;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Stands in for RxJava 2's Observable under the name ReactiveSource that the code uses;
 * operators.WrappedStream is one. just and subscribe hand on to RxJava's.
 */
public interface ReactiveSource<T> extends io.reactivex.ObservableSource<T> {

    static <T> operators.WrappedStream<T> just(T item) {
        return new operators.WrappedStream<>(Observable.just(item));
    }

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete);
}
