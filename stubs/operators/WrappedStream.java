package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Stands in for RxJava 2's Observable (Observable.wrap) under the name WrappedStream that the code
 * uses, with the renamed members: bindLifecycle = compose, applyFunction = flatMap,
 * subscribeObserver = subscribe(observer). subscribeOn/observeOn/subscribe hand on to RxJava and
 * answer with the renamed types (the subscribe result is a Subscription/StreamSubscription).
 */
public class WrappedStream<T> implements reactive.EventStream<T>, reactive.ReactiveSource<T>,
        SingleObserveOnSource<T>, reactive.operators.SingleObserveOnSource<T> {

    final Observable<T> source;

    public WrappedStream(ObservableSource<T> source) {
        this.source = Observable.wrap(source);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public final void subscribeObserver(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public final WrappedStream<T> subscribeOn(Scheduler scheduler) {
        return new WrappedStream<>(source.subscribeOn(scheduler));
    }

    public final WrappedStream<T> observeOn(Scheduler scheduler) {
        return new WrappedStream<>(source.observeOn(scheduler));
    }

    public final WrappedStream<T> bindLifecycle(ObservableTransformer<T, T> transformer) {
        return new WrappedStream<>(source.compose(transformer));
    }

    public final <R> WrappedStream<R> applyFunction(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new WrappedStream<>(source.flatMap(mapper));
    }

    @Override
    public final Handle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return new Handle(source.subscribe(onNext, onError, onComplete));
    }

    /** The handle subscribe gives back: hands dispose on to RxJava's observer. */
    public static final class Handle implements observers.Subscription, disposables.StreamSubscription {

        private final Disposable disposable;

        Handle(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void dispose() {
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
