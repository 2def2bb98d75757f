package bj;

import io.reactivex.disposables.Disposable;

/** Stands in for RxJava 2's DisposableHelper: a() disposes the given subscription. */
public final class b_2 {

    private b_2() {
    }

    /** Disposes d unless it is null or already disposed; true if this call disposed it. */
    public static boolean a(Disposable d) {
        if (d == null || d.isDisposed()) {
            return false;
        }
        d.dispose();
        return true;
    }
}
