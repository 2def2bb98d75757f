package xi;

/** Stands in for RxAndroid 2's AndroidSchedulers under its shortened name: a() = mainThread(). */
public final class a_2 {

    private static final b_2 MAIN_THREAD = new b_2(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    private a_2() {
    }

    public static b_2 a() {
        return MAIN_THREAD;
    }
}
