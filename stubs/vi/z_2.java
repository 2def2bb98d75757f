package vi;

/** Stands in for RxJava 2's SingleOnSubscribe under its shortened name; sources get an x_2 emitter. */
public interface z_2<T> {

    void subscribe(x_2<T> emitter) throws Exception;
}
