package internal;

/** Stands in for RxJava 2's Functions.EMPTY_ACTION under the name Actions that the code uses. */
public final class Actions {

    public static final io.reactivex.functions.Action EMPTY = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private Actions() {
    }
}
