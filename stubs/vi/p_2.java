package vi;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Stands in for RxJava 2's Observable under its shortened name. It is an io.reactivex.Observable;
 * the shortened members hand on to RxJava: i = just, f = fromArray, g = interval, o = zip,
 * a = subscribe(observer), k = subscribe(consumers), m = subscribeOn, j = observeOn, c = compose,
 * e = flatMap, d = delay, l = subscribeActual. The renamed Observable types EventStream, ResultStream, RxStream,
 * Source and observables.Stream are interfaces it implements.
 */
public abstract class p_2<T> extends Observable<T> implements s_2<T>, reactive.EventStream<T>, reactive.ResultStream<T>,
        reactive.RxStream<T>, reactive.Source<T>, observables.Stream<T> {

    public static <T> jj.u_2<T> i(T item) {
        return new jj.u_2<>(item);
    }

    @SafeVarargs
    public static <T> p_2<T> f(T... items) {
        return new jj.f_2<>(Observable.fromArray(items));
    }

    public static jj.s_2 g(long initialDelay, long period, TimeUnit unit) {
        return new jj.s_2(initialDelay, period, unit, Schedulers.computation());
    }

    public static <T1, T2, R> jj.o0_2<R> o(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
                                           BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new jj.o0_2<>(Observable.zip(source1, source2, zipper));
    }

    /** The subscribe body of a subclass. */
    public abstract void l(u_2<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        l(u_2.of(observer));
    }

    public final void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    public final ej.j_2<T> k(Consumer<? super T> onNext) {
        return k(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final ej.j_2<T> k(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return k(onNext, onError, Functions.EMPTY_ACTION);
    }

    public final ej.j_2<T> k(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        ej.j_2<T> observer = new ej.j_2<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    public final jj.h0_2<T> m(Scheduler scheduler) {
        return new jj.h0_2<>(this, scheduler);
    }

    public final jj.w_2<T> j(Scheduler scheduler) {
        return new jj.w_2<>(this, scheduler);
    }

    @SuppressWarnings("unchecked")
    public final <R> p_2<R> c(ObservableTransformer<? super T, ? extends R> transformer) {
        return new jj.f_2<>((ObservableSource<R>) ((ObservableTransformer<T, R>) transformer).apply(this));
    }

    /** delay */
    public final p_2<T> d(long delay, TimeUnit unit, Scheduler scheduler) {
        return new jj.f_2<>(delay(delay, unit, scheduler));
    }

    public final <R> p_2<R> e(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new jj.f_2<>(flatMap(mapper));
    }
}
