package mj;

import java.util.concurrent.Executor;

/** Stands in for RxJava 2's ExecutorScheduler under the name the API client uses. */
public final class AnimatorEndListener extends vi.v_2 {

    public AnimatorEndListener(Executor executor) {
        super(io.reactivex.schedulers.Schedulers.from(executor));
    }
}
