package observables;

/** Stands in for RxJava 2's Observable under the name Stream that the code uses; vi.p_2 (RxJava's Observable under its shortened name) is one. */
public interface Stream<T> extends io.reactivex.ObservableSource<T> {
}
