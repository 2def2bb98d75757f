package vi;

/** Stands in for RxJava 2's CompletableSource under its shortened name. */
public interface h_2 extends io.reactivex.CompletableSource {
}
