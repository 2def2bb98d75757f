package mj;

/** Stands in for RxJava 2's ComputationScheduler under its shortened name: hands on to RxJava's scheduler. */
public final class b_2 extends vi.v_2 {

    public b_2() {
        super(new io.reactivex.internal.schedulers.ComputationScheduler());
    }
}
