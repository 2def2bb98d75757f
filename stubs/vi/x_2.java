package vi;

import io.reactivex.SingleEmitter;

/** Stands in for RxJava 2's SingleEmitter under its shortened name: c = onSuccess. */
public interface x_2<T> extends SingleEmitter<T> {

    void c(T value);
}
