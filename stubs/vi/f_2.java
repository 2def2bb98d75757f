package vi;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** Stands in for RxJava 2's CompletableOnSubscribe under its shortened name; sources get a d_2 emitter. */
public interface f_2 extends CompletableOnSubscribe {

    void subscribe(d_2 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        subscribe(emitter instanceof d_2 ? (d_2) emitter : new fj.g_2.a_2(emitter));
    }
}
