package reactive;

/** Stands in for RxJava 2's Observable under the name Source that the code uses; vi.p_2 (RxJava's Observable under its shortened name) is one. */
public interface Source<T> extends io.reactivex.ObservableSource<T> {
}
