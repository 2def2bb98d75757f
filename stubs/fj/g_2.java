package fj;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stands in for RxJava 2's CompletableCreate under its shortened name: the source gets an a_2
 * emitter (a() = onComplete, c() = onError) that hands on to RxJava's own emitter.
 */
public final class g_2 extends vi.b_2 {

    private final vi.f_2 source;

    public g_2(vi.f_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(e -> source.subscribe(new a_2(e))).subscribe(observer);
    }

    /** The emitter handed to the source. */
    public static final class a_2 implements vi.d_2 {

        private final CompletableEmitter emitter;

        public a_2(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void a() {
            emitter.onComplete();
        }

        @Override
        public void c(Throwable t) {
            emitter.onError(t);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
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
