package disposal;

/** Stands in for RxJava 2's Disposable under the name DisposableResource that the code uses. */
public interface DisposableResource extends io.reactivex.disposables.Disposable {
}
