/*
 * Builds four shared v_2 values at class load, each by passing sj.a_2.a a Callable whose call
 * reads the static instance of a nested holder class. This means the mj object behind each value
 * is created only when its holder is first touched. Static initializers run in source order: the
 * first three fields are set before the static block, which reads o_2.c so that o_2 is initialized
 * before providerFour is built. providerThree() wraps the third value in an RxJava transformer
 * that applies observeOn to any stream.
 */
package app.holder;

import java.util.concurrent.Callable;

import mj.b_2;
import mj.f_2;
import mj.g_2;
import mj.n_2;
import mj.o_2;

import vi.v_2;

public final class LazyHolders {

    public static final v_2 providerOne = sj.a_2.a(new NTask());

    public static final v_2 providerTwo = sj.a_2.a(new BTask());

    public static final v_2 providerThree = sj.a_2.a(new FTask());

    public static final v_2 providerFour;

    /**
     * Moves the items of a stream onto providerThree, the io scheduler.
     */
    public static <T> io.reactivex.ObservableTransformer<T, T> providerThree() {
        return upstream -> upstream.observeOn(providerThree);
    }

    static {
        // 读取该字段以先初始化 o_2
        int ignored = o_2.c;
        providerFour = sj.a_2.a(new GTask());
    }

    /**
     * Each call returns the same holder instance, since the holder field is final and set once.
     */
    public static final class BTask implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return BHolder.instance;
        }
    }

    public static final class NTask implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return NHolder.instance;
        }
    }

    public static final class GTask implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return GHolder.instance;
        }
    }

    public static final class FTask implements Callable<Object> {
        @Override
        public final Object call() throws Exception {
            return FHolder.instance;
        }
    }

    /**
     * 第一次使用该类的时候才初始化静态变量
     */
    public static final class GHolder {
        public static final g_2 instance = new g_2();
    }

    /**
     * 第一次使用该类的时候才初始化静态变量
     */
    public static final class FHolder {
        public static final f_2 instance = new f_2();
    }

    /**
     * 第一次使用该类的时候才初始化静态变量
     */
    public static final class BHolder {
        public static final b_2 instance = new b_2();
    }

    /**
     * 第一次使用该类的时候才初始化静态变量
     */
    public static final class NHolder {
        public static final n_2 instance = new n_2();
    }
}
