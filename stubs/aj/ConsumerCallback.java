package aj;

/** Stands in for RxJava 2's Function under the name ConsumerCallback that the code uses. */
public interface ConsumerCallback<T, R> extends aj.g_2<T, R> {
}
