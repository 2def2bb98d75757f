package app.reactive;

/** Stands in for RxJava 2's Consumer under the name ConsumerAction that the code uses. */
public interface ConsumerAction<T> extends aj.f_2<T> {
}
