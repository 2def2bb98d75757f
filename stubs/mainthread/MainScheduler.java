package mainthread;

/** Stands in for RxAndroid 2's AndroidSchedulers.mainThread() under the name MainScheduler that the code uses. */
public final class MainScheduler {

    public static io.reactivex.Scheduler get() {
        return xi.a_2.a();
    }

    private MainScheduler() {
    }
}
