package kj;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stands in for RxJava 2's SingleCreate under its shortened name: the source gets an x_2 emitter
 * (c = onSuccess) that hands on to RxJava's own emitter.
 */
public final class a_2<T> extends vi.w_2<T> {

    private final vi.z_2<T> source;

    public a_2(vi.z_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription builds a new Single.create, so the source gets an Emitter wrapped
        // around RxJava's create emitter, not that emitter itself as in the real SingleCreate.
        Single.create((SingleEmitter<T> e) -> source.subscribe(new Emitter<>(e))).subscribe(observer);
    }

    static final class Emitter<T> implements vi.x_2<T> {

        private final SingleEmitter<T> emitter;

        Emitter(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void c(T value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onSuccess(T value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onError(Throwable t) {
            emitter.onError(t);
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
