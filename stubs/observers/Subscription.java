package observers;

/** Stands in for RxJava 2's Disposable (the handle subscribe gives back) under the name Subscription that the code uses. */
public interface Subscription extends io.reactivex.disposables.Disposable {
}
