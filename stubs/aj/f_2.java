package aj;

/** Stands in for RxJava 2's io.reactivex.functions.Consumer under its shortened name. */
public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
