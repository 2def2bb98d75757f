package reactive;

/** Stands in for RxJava 2's Functions.EMPTY_ACTION under the name Rx that the code uses. */
public final class Rx {

    public static final io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private Rx() {
    }
}
