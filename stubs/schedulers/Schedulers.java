package schedulers;

/** Stands in for RxJava 2's Schedulers.computation() under the name Schedulers that the code uses. */
public final class Schedulers {

    public static final io.reactivex.Scheduler computation = uj.a_2.b;

    private Schedulers() {
    }
}
