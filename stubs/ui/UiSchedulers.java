package ui;

/** Stands in for RxAndroid 2's AndroidSchedulers.mainThread() under the name UiSchedulers that the code uses. */
public final class UiSchedulers {

    public static io.reactivex.Scheduler main() {
        return xi.a_2.a();
    }

    private UiSchedulers() {
    }
}
