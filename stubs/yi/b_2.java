package yi;

/** Stands in for RxJava 2's Disposable under its shortened name: b() = isDisposed(). */
public interface b_2 extends io.reactivex.disposables.Disposable {

    default boolean b() {
        return isDisposed();
    }
}
