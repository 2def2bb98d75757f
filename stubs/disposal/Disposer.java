package disposal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/** Stands in for RxJava 2's DisposableHelper under the name Disposer that the code uses: dispose hands on to it. */
public final class Disposer {

    private Disposer() {
    }

    public static void dispose(Disposable d) {
        if (d != null && !DisposableHelper.isDisposed(d)) {
            d.dispose();
        }
    }
}
