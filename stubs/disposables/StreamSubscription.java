package disposables;

/** Stands in for RxJava 2's Disposable (the handle subscribe gives back) under the name StreamSubscription that the code uses. */
public interface StreamSubscription extends io.reactivex.disposables.Disposable {
}
