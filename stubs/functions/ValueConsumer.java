package functions;

/** Stands in for RxJava 2's Consumer under the name ValueConsumer that the code uses. */
public interface ValueConsumer<T> extends aj.f_2<T> {
}
