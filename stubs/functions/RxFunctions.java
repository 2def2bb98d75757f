package functions;

/** Stands in for RxJava 2's Functions.ON_ERROR_MISSING and EMPTY_ACTION under the name RxFunctions that the code uses. */
public final class RxFunctions {

    public static final io.reactivex.functions.Consumer<Throwable> errorHandler = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
    public static final io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private RxFunctions() {
    }
}
