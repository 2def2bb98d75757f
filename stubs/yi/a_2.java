package yi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Stands in for RxJava 2's CompositeDisposable (a final class) under its shortened name: c = add, e = clear. */
public final class a_2 implements b_2 {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable d) {
        return disposables.add(d);
    }

    public void e() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
