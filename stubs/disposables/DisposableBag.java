package disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Stands in for RxJava 2's CompositeDisposable (a final class) under the name DisposableBag that the code uses: hands on to one. */
public class DisposableBag implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    public void clear() {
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
