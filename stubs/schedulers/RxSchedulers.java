package schedulers;

/** Stands in for RxJava 2's Schedulers.computation() under the name RxSchedulers that the code uses. */
public final class RxSchedulers {

    public static final io.reactivex.Scheduler computation = uj.a_2.b;

    private RxSchedulers() {
    }
}
