package aj;

/** Stands in for RxJava 2's io.reactivex.functions.Predicate under its shortened name. */
public interface h_2<T> extends io.reactivex.functions.Predicate<T> {
}
