package reactive;

/** Stands in for RxJava 2's Observable under the name ResultStream that the code uses; vi.p_2 (RxJava's Observable under its shortened name) is one. */
public interface ResultStream<T> extends io.reactivex.ObservableSource<T> {
}
