package vi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Stands in for RxJava 2's Observer under its shortened name. */
public interface u_2<T> extends Observer<T> {

    /** The observer itself when it is a u_2, else a u_2 that hands every signal on to it. */
    static <T> u_2<T> of(final Observer<T> observer) {
        if (observer instanceof u_2) {
            return (u_2<T>) observer;
        }
        return new u_2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
