package schedulers;

/** Stands in for RxJava 2's Schedulers.io() under the name WorkSchedulers that the code uses. */
public final class WorkSchedulers {

    public static final io.reactivex.Scheduler background = uj.a_2.c;

    private WorkSchedulers() {
    }
}
