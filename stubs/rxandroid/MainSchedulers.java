package rxandroid;

/** Stands in for RxAndroid 2's AndroidSchedulers.mainThread() under the name MainSchedulers that the code uses. */
public final class MainSchedulers {

    public static io.reactivex.Scheduler mainThread() {
        return xi.a_2.a();
    }

    private MainSchedulers() {
    }
}
