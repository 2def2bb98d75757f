package jj;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stands in for RxJava 2's ObservableCreate under its shortened name: the source gets an a_2
 * emitter (d = onNext, a = onComplete, c = onError) that hands on to RxJava's own emitter.
 */
public final class d_2<T> extends vi.p_2<T> {

    private final ObservableOnSubscribe<T> source;

    public d_2(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void l(vi.u_2<? super T> observer) {
        // Each subscription builds a new Observable.create around the source, so the source gets
        // an a_2 wrapped around RxJava's create emitter; the real ObservableCreate hands its own
        // emitter straight to the source.
        Observable.create((ObservableEmitter<T> e) -> source.subscribe(new a_2<>(e))).subscribe(observer);
    }

    /** The emitter handed to the source. */
    public static final class a_2<T> implements vi.q_2<T> {

        private final ObservableEmitter<T> emitter;

        public a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void d(T value) {
            emitter.onNext(value);
        }

        @Override
        public void a() {
            emitter.onComplete();
        }

        @Override
        public void c(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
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
        public ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
