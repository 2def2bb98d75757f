package mj;

/**
 * Stands in for RxJava 2's TrampolineScheduler under its shortened name. Reading c makes this
 * class initialize; the schedulers holder reads it to fix the order in which schedulers are made.
 */
public final class o_2 extends vi.v_2 {

    public static final o_2 a = new o_2();

    public static int c = 0;

    private o_2() {
        super(io.reactivex.internal.schedulers.TrampolineScheduler.instance());
    }
}
