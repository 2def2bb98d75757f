package app.holder;

/** Stands in for RxJava 2's Schedulers.io() under the name Schedulers that the code uses. */
public final class Schedulers {

    public static final io.reactivex.Scheduler c = uj.a_2.c;

    private Schedulers() {
    }
}
