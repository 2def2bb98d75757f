/*
 * Declares a generic interface whose single method a accepts an observer parameterized on any
 * supertype of T.
 */
package vi;

public interface a0_2<T> {

    void a(y_2<? super T> observer);
}
