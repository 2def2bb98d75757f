package vi;

import io.reactivex.CompletableEmitter;

/** Stands in for RxJava 2's CompletableEmitter under its shortened name: a = onComplete, c = onError. */
public interface d_2 extends CompletableEmitter {

    void a();

    void c(Throwable error);
}
