package scheduler;

/** Stands in for RxAndroid 2's AndroidSchedulers.mainThread() under the name MainThreadSchedulers that the code uses. */
public final class MainThreadSchedulers {

    public static io.reactivex.Scheduler get() {
        return xi.a_2.a();
    }

    private MainThreadSchedulers() {
    }
}
