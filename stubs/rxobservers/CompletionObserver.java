package rxobservers;

/** Stands in for RxJava 2's CompletableObserver under the name CompletionObserver that the code uses. */
public interface CompletionObserver extends io.reactivex.CompletableObserver {
}
