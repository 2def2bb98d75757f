package vi;

/** Stands in for RxJava 2's ObservableSource under its shortened name. */
public interface s_2<T> extends io.reactivex.ObservableSource<T> {
}
