package aj;

/** Stands in for RxJava 2's io.reactivex.functions.Function under its shortened name. */
public interface g_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
