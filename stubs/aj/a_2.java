package aj;

/** Stands in for RxJava 2's io.reactivex.functions.Action under its shortened name. */
public interface a_2 extends io.reactivex.functions.Action {
}
