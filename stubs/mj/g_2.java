package mj;

/** Stands in for RxJava 2's NewThreadScheduler under its shortened name: hands on to RxJava's scheduler. */
public final class g_2 extends vi.v_2 {

    public g_2() {
        super(new io.reactivex.internal.schedulers.NewThreadScheduler());
    }
}
