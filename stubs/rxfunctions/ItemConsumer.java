package rxfunctions;

/** Stands in for RxJava 2's Consumer under the name ItemConsumer that the code uses. */
public interface ItemConsumer<T> extends aj.f_2<T> {
}
