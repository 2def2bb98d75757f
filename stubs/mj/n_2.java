package mj;

/** Stands in for RxJava 2's SingleScheduler under its shortened name: hands on to RxJava's scheduler. */
public final class n_2 extends vi.v_2 {

    public n_2() {
        super(new io.reactivex.internal.schedulers.SingleScheduler());
    }
}
