// Stands in for Kotlin's kotlin.jvm.functions.Function1 under its shortened name: b() hands on to invoke().
package kk;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    default R b(P p) {
        return invoke(p);
    }
}
