package sj;

import java.util.concurrent.Callable;

import io.reactivex.internal.util.ExceptionHelper;

/** Stands in for RxJava 2's RxJavaPlugins under its shortened name: a() = the init*Scheduler call. */
public final class a_2 {

    private a_2() {
    }

    /** Calls the callable and returns the scheduler it gives, which must not be null. */
    public static vi.v_2 a(Callable<?> schedulerSupplier) {
        try {
            Object scheduler = schedulerSupplier.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return (vi.v_2) scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
