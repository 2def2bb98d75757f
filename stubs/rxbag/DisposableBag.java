package rxbag;

/** Stands in for RxJava 2's CompositeDisposable under the name DisposableBag that the code uses; the same as disposables.DisposableBag. */
public final class DisposableBag extends disposables.DisposableBag {
}
