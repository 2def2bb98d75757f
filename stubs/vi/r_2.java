package vi;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Stands in for RxJava 2's ObservableOnSubscribe under its shortened name; sources get a q_2 emitter. */
public interface r_2<T> extends ObservableOnSubscribe<T> {

    void subscribe(q_2<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        subscribe(emitter instanceof q_2 ? (q_2<T>) emitter : new jj.d_2.a_2<>(emitter));
    }
}
