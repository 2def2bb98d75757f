package vi;

import io.reactivex.ObservableEmitter;

/** Stands in for RxJava 2's ObservableEmitter under its shortened name: d = onNext, a = onComplete, c = onError. */
public interface q_2<T> extends ObservableEmitter<T> {

    void d(T value);

    void a();

    void c(Throwable error);
}
