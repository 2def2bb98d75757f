package vi;

/** Stands in for RxJava 2's SingleObserver under its shortened name. */
public interface y_2<T> extends io.reactivex.SingleObserver<T> {
}
