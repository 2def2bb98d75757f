package mj;

/** Stands in for RxJava 2's IoScheduler under its shortened name: hands on to RxJava's scheduler. */
public final class f_2 extends vi.v_2 {

    public f_2() {
        super(new io.reactivex.internal.schedulers.IoScheduler());
    }
}
