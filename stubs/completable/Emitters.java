package completable;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stands in for RxJava 2's create-emitters (ObservableCreate.CreateEmitter, SingleCreate.Emitter,
 * CompletableCreate.Emitter) under the name Emitters that the code uses. CreateEmitter hands every
 * signal on to the RxJava emitter it wraps; it also answers to the renamed emitter types the
 * sources cast to (emit/onResult = onNext, complete = onComplete, succeed = onSuccess).
 */
public final class Emitters {

    private Emitters() {
    }

    @SuppressWarnings("unchecked")
    public static <T> CreateEmitter<T> of(ObservableEmitter<T> e) {
        return e instanceof CreateEmitter ? (CreateEmitter<T>) e : new CreateEmitter<>(e, null, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> CreateEmitter<T> of(SingleEmitter<T> e) {
        return e instanceof CreateEmitter ? (CreateEmitter<T>) e : new CreateEmitter<>(null, e, null);
    }

    @SuppressWarnings("unchecked")
    public static CreateEmitter<Object> of(CompletableEmitter e) {
        return e instanceof CreateEmitter ? (CreateEmitter<Object>) e : new CreateEmitter<>(null, null, e);
    }

    /** The emitter handed to the sources: exactly one of the three RxJava emitters is set. */
    public static final class CreateEmitter<T> implements ObservableEmitter<T>, SingleEmitter<T>, CompletableEmitter,
            reactive.Emitter<T>, reactive.ResultEmitter<T>, reactive.ValueEmitter<T>, reactive.StreamEmitter<T>,
            rx.ResultEmitter<T>, rx.ItemEmitter<T>, rx.FlowableEmitter<T>, observable.Emitter<T>,
            observable.ObservableCreator.Sink<T>, observable.ObservableCreator.Callback<T>,
            observable.ObservableCreator.CreateEmitter<T>, observables.ObservableCreator.Emitter<T>,
            observables.SourceObservable.Emitter<T>, observablecreate.ObservableCreator.Emitter<T>,
            singles.SingleCreator.Emitter<T>, creation.CreateSource.Sink<T> {

        private final ObservableEmitter<T> observable;
        private final SingleEmitter<T> single;
        private final CompletableEmitter completable;

        CreateEmitter(ObservableEmitter<T> observable, SingleEmitter<T> single, CompletableEmitter completable) {
            this.observable = observable;
            this.single = single;
            this.completable = completable;
        }

        @Override
        public void onNext(T value) {
            if (observable != null) {
                observable.onNext(value);
            } else if (single != null) {
                single.onSuccess(value);
            }
        }

        /**
         * Beyond what RxJava offers, onSuccess also works on an emitter that wraps an
         * ObservableEmitter (sent as onNext followed by onComplete) or a CompletableEmitter (the
         * value is dropped and onComplete is sent); RxJava's ObservableEmitter and
         * CompletableEmitter have no onSuccess.
         */
        @Override
        public void onSuccess(T value) {
            if (single != null) {
                single.onSuccess(value);
            } else if (observable != null) {
                observable.onNext(value);
                observable.onComplete();
            } else {
                completable.onComplete();
            }
        }

        /**
         * With a wrapped SingleEmitter this does nothing, just as onNext does nothing with a
         * wrapped CompletableEmitter; RxJava's SingleEmitter has no onComplete and its
         * CompletableEmitter has no onNext.
         */
        @Override
        public void onComplete() {
            if (observable != null) {
                observable.onComplete();
            } else if (completable != null) {
                completable.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (observable != null) {
                observable.onError(error);
            } else if (single != null) {
                single.onError(error);
            } else {
                completable.onError(error);
            }
        }

        @Override
        public boolean tryOnError(Throwable error) {
            if (observable != null) {
                return observable.tryOnError(error);
            }
            return single != null ? single.tryOnError(error) : completable.tryOnError(error);
        }

        @Override
        public void setDisposable(Disposable d) {
            if (observable != null) {
                observable.setDisposable(d);
            } else if (single != null) {
                single.setDisposable(d);
            } else {
                completable.setDisposable(d);
            }
        }

        @Override
        public void setCancellable(Cancellable c) {
            if (observable != null) {
                observable.setCancellable(c);
            } else if (single != null) {
                single.setCancellable(c);
            } else {
                completable.setCancellable(c);
            }
        }

        @Override
        public boolean isDisposed() {
            if (observable != null) {
                return observable.isDisposed();
            }
            return single != null ? single.isDisposed() : completable.isDisposed();
        }

        /**
         * Only the observable case is serialized; for a single or completable this same emitter
         * comes back, since RxJava's SingleEmitter and CompletableEmitter have no serialize.
         */
        @Override
        public ObservableEmitter<T> serialize() {
            return observable != null ? new CreateEmitter<>(observable.serialize(), null, null) : this;
        }

        @Override
        public void emit(T value) {
            onNext(value);
        }

        @Override
        public void onResult(T value) {
            onNext(value);
        }

        @Override
        public void complete() {
            onComplete();
        }

        @Override
        public void succeed(T value) {
            onSuccess(value);
        }
    }
}
