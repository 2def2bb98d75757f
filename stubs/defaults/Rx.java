package defaults;

/** Stands in for RxJava 2's Functions.ON_ERROR_MISSING and EMPTY_ACTION under the name Rx that the code uses. */
public final class Rx {

    public static final io.reactivex.functions.Consumer<Throwable> onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
    public static final io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private Rx() {
    }
}
