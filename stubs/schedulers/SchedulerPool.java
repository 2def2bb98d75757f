package schedulers;

/** Stands in for RxJava 2's Schedulers: io (and BACKGROUND, the same io scheduler) under the name SchedulerPool that the code uses. */
public final class SchedulerPool {

    public static final io.reactivex.Scheduler io = uj.a_2.c;
    public static final io.reactivex.Scheduler BACKGROUND = uj.a_2.c;

    private SchedulerPool() {
    }
}
