package operators;

/** Stands in for RxJava 2's Observable (the observeOn result) under the name SingleObserveOnSource that the code uses; operators.WrappedStream is one. */
public interface SingleObserveOnSource<T> extends io.reactivex.ObservableSource<T> {
}
