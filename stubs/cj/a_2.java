package cj;

import io.reactivex.internal.functions.Functions;

/** Stands in for RxJava 2's internal Functions: c = EMPTY_ACTION, d = emptyConsumer(), e = ON_ERROR_MISSING. */
public final class a_2 {

    public static final e_2 c = new e_2();
    public static final f_2 d = new f_2();
    public static final j_2 e = new j_2();

    private a_2() {
    }

    /** The empty action. */
    public static final class e_2 implements aj.a_2 {
        @Override
        public void run() throws Exception {
            Functions.EMPTY_ACTION.run();
        }
    }

    /** The consumer that ignores its value. */
    public static final class f_2 implements aj.f_2<Object> {
        @Override
        public void accept(Object o) throws Exception {
            Functions.emptyConsumer().accept(o);
        }
    }

    /** The error consumer used when none was given: reports to RxJavaPlugins.onError. */
    public static final class j_2 implements aj.f_2<Throwable> {
        @Override
        public void accept(Throwable t) throws Exception {
            Functions.ON_ERROR_MISSING.accept(t);
        }
    }
}
