package ej;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/** Stands in for RxJava 2's LambdaObserver (a final class) under its shortened name; b() = isDisposed(). */
public final class j_2<T> implements Observer<T>, yi.b_2, disposal.DisposableResource {

    private final LambdaObserver<T> observer;

    public j_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // The onSubscribe callback is fixed to an empty consumer, whereas RxJava's LambdaObserver
        // takes it as a fourth argument.
        observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
