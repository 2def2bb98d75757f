package xi;

/** Stands in for RxAndroid 2's HandlerScheduler under its shortened name: hands on to RxAndroid's main-thread scheduler. */
public final class b_2 extends vi.v_2 {

    public b_2(io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
